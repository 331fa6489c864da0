/*
 * Holds an authentication context as five DataValueImpl slots that native code fills, and exposes
 * them as strings and string collections. The supporting service builds an empty instance, passes
 * the holders from the *DataValue getters to a native call as out-parameters, then returns the
 * instance. The interface getters read the slots each time they are called, so they see whatever
 * the native side wrote.
 */
package garvizo.jni.context;

import java.util.ArrayList;
import java.util.Collection;

import garvizo.context.AuthenticationContext;

public class AuthenticationContextImpl implements AuthenticationContext {
	//members
	protected DataValueImpl m_principalID;
	protected DataValueImpl m_roleID;
	protected DataValueImpl m_tenantID;
	protected DataValueImpl m_groupMembership;
	protected DataValueImpl m_roleMembership;
	
	//constructor
	AuthenticationContextImpl() {
		// Each holder starts with one null slot, giving the native call a place to write; unfilled
		// IDs read back as null.
		m_principalID = new DataValueImpl();
		m_roleID = new DataValueImpl();
		m_tenantID = new DataValueImpl();
		
		m_groupMembership = new DataValueImpl();
		m_roleMembership = new DataValueImpl();	
	}
	
	/**
	 * Keeps the given holders by reference, so later changes to them are visible here; the
	 * non-null checks apply only with assertions enabled.
	 */
	AuthenticationContextImpl(
			DataValueImpl			principalID,
			DataValueImpl			roleID,
			DataValueImpl			tenantID,
			DataValueImpl			groupMembership,
			DataValueImpl			roleMembership)
	{
		assert (null != principalID);
		assert (null != roleID);
		assert (null != tenantID);
		assert (null != groupMembership);
		assert (null != roleMembership);
		m_principalID =  principalID;
		m_roleID = roleID;
		m_tenantID = tenantID;
		m_groupMembership = groupMembership;
		m_roleMembership = roleMembership;
	}
	
	//methods
	public DataValueImpl getPrincipalIDDataValue() {
		return m_principalID;
	}
	
	public DataValueImpl getRoleIDDataValue() {
		return m_roleID;
	}
	
	public DataValueImpl getTenantIDDataValue() {
		return m_tenantID;
	}
	
	public DataValueImpl getGroupMembershipDataValue() {
		return m_groupMembership;
	}
	
	public DataValueImpl getRoleMembershipDataValue() {
		return m_roleMembership;
	}
	
	//Interface
	
	@Override
	public String getPrincipalID(){
		// The cast accepts a null value, which is what an unfilled holder returns when assertions
		// are off.
		assert (m_principalID.getValue() instanceof String);
		return  (String) m_principalID.getValue();
	}

	@Override
	public String getRoleID(){
		assert (m_roleID.getValue() instanceof String);
		return  (String) m_roleID.getValue();
	}
	
	@Override
	public String getTenantID(){
		assert (m_tenantID.getValue() instanceof String);
		return  (String) m_tenantID.getValue();
	}
	
	@Override
	public Collection<String> getGroupMembership(){
		// Membership holders may carry many values; the native side may replace the whole array.
		Object[] values = m_groupMembership.getValues();
		assert (null != values);
		// Returns a fresh list, so changing it does not touch the holder's array. An unfilled
		// holder still has one null slot, which yields a one-element list containing null.
		ArrayList<String> membership = new ArrayList<String>(values.length);
		for (int i = 0; i < values.length; ++i ) {
			assert (values[i] instanceof String);
			membership.add((String) values[i]);
		}
		return membership;
	}
	
	@Override
	public Collection<String> getRoleMembership(){
		Object[] values = m_roleMembership.getValues();
		assert (null != values);
		ArrayList<String> membership = new ArrayList<String>(values.length);
		for (int i = 0; i < values.length; ++i ) {
			assert (values[i] instanceof String);
			membership.add((String) values[i]);
		}
		return membership;
	}
}

package garvizo.jni.context;

import java.util.ArrayList;
import java.util.Collection;

import garvizo.UID;
import garvizo.context.MetaData;
import garvizo.context.MetaDataCollection;
import garvizo.context.MetaDataImpl;
import garvizo.exception.NativeMethodException;
import garvizo.jni.NativeSupportServicesImpl;

/**
 * The native implementation of the meta data collection.
 */
public class MetaDataCollectionImpl extends NativeInterfaceStubImpl implements MetaDataCollection
{
	/**
	 * Initializes a new instance of the MetaDataCollectionImpl class.
	 * @param contextType The context type UID.
	 */
	public MetaDataCollectionImpl(UID contextType)
	{
		// Acquires native references with the meta data interface UID; a failure throws
		// NativeMethodException.
		super(contextType, MetaDataInterfaceType);
	}

	/* (non-Javadoc)
	 * @see garvizo.context.MetaDataCollection#getMetaData(java.lang.String)
	 */
	@Override
	public MetaData getMetaData(String id) 
	{
		// Single-entry request holding only the id. internalGetMetaData returns this same
		// collection, so the result is that one MetaDataImpl object.
		Collection<MetaData> request = new ArrayList<MetaData>();
		request.add(new MetaDataImpl(id));
		
		Collection<MetaData> response = internalGetMetaData(request);
		
		return response.iterator().next();
	}

	/* (non-Javadoc)
	 * @see garvizo.context.MetaDataCollection#getMetaData(java.lang.String, java.lang.String)
	 */
	@Override
	public MetaData getMetaData(String context, String name) 
	{
		// Single-entry request holding the context and name of the entry asked for.
		Collection<MetaData> request = new ArrayList<MetaData>();
		request.add(new MetaDataImpl("", context, "", name));
		return internalGetMetaData(request).iterator().next();
	}

	/* (non-Javadoc)
	 * @see garvizo.context.MetaDataCollection#getMetaData()
	 */
	@Override
	public Collection<MetaData> getMetaData() 
	{
		// Empty context and group arrays pass no filter values to the native enumeration.
		String[] contexts = new String[0];
		String[] groups = new String[0];

		return internalEnumerateMetaData(contexts,groups);
	}

	/* (non-Javadoc)
	 * @see garvizo.context.MetaDataCollection#getMetaDataByContext(java.lang.String)
	 */
	@Override
	public Collection<MetaData> getMetaDataByContext(String context) 
	{
		// Filters by this one context and no groups.
		String[] contexts = new String[1];
		contexts[0] = context;
		
		String[] groups = new String[0];
		
		return internalEnumerateMetaData(contexts,groups);
	}

	/* (non-Javadoc)
	 * @see garvizo.context.MetaDataCollection#getMetaDataByGroup(java.lang.String)
	 */
	@Override
	public Collection<MetaData> getMetaDataByGroup(String group) 
	{
		// Filters by this one group and no contexts.
		String[] contexts = new String[0];
		
		String[] groups = new String[1];
		groups[0] = group;
		
		return internalEnumerateMetaData(contexts,groups);
	}

	/* (non-Javadoc)
	 * @see garvizo.context.MetaDataCollection#getMetaData(java.util.Collection)
	 */
	@Override
	public Collection<MetaData> getMetaData(Collection<MetaData> metaData) 
	{
		// Returns the caller's own collection, not a new one.
		return internalGetMetaData(metaData);
	}

	/* (non-Javadoc)
	 * @see garvizo.context.MetaDataCollection#setMetaData(java.lang.String, java.lang.Object[])
	 */
	@Override
	public void setMetaData(String id, Object[] arguments)
	{
		Collection<MetaData> request = new ArrayList<MetaData>();
		// Only the id and arguments are set; the other three text fields are empty strings.
		request.add(new MetaDataImpl(id,"", "", "", arguments));

		internalSetMetaData(request);
	}
	
	/* (non-Javadoc)
	 * @see garvizo.context.MetaDataCollection#setMetaData(java.util.Collection)
	 */
	public void setMetaData(Collection<MetaData> metaData)
	{
		internalSetMetaData(metaData);
	}

	/**
	 * Retrieves the values of the given meta data from the native side.
	 * @param metaData The collection.
	 * @return The requested collection.
	 */
	protected Collection<MetaData> internalGetMetaData(Collection<MetaData> metaData)
	{
		assert(null != metaData);
		
		assert(0 != m_nativeInterfaceReference);
		if(0 == m_nativeInterfaceReference)
		{
			throw new NullPointerException("0 == m_nativeInterfaceReference");
		}
		
		// With a non-empty collection toArray returns exactly size() elements; an empty one yields
		// a one-element array holding null. Results reach the caller only through the element
		// objects, since the same collection is returned.
		NativeSupportServicesImpl.checkResultThrowException(internalGetMetaData(m_nativeInterfaceReference, (metaData.toArray(new MetaData[1]))), "internalGetMetaData", NativeMethodException.class);
		
		return metaData;
	}

	/**
	 * Returns a collection of meta data for the specified contexts and groups.
	 * @param contexts List of meta data contexts.
	 * @param groups List of meta data groups.
	 * @return A collection of enumerated meta data.
	 */
	protected Collection<MetaData> internalEnumerateMetaData(String[] contexts, String[] groups)
	{
		assert(0 != m_nativeInterfaceReference);
		if(0 == m_nativeInterfaceReference)
		{
			throw new NullPointerException("0 == m_nativeInterfaceReference");
		}
		
		Collection<MetaData> result = new ArrayList<MetaData>();
		
		// The native call adds the enumerated entries to result; a negative result throws before
		// it is returned.
		NativeSupportServicesImpl.checkResultThrowException(internalEnumerateMetaData(m_nativeInterfaceReference, contexts, groups, result), "internalEnumerateMetaData", NativeMethodException.class);
		
		return result;
	}
	
	/**
	 * Internal method to set meta data.
	 * @param metaData The meta data to set.
	 */
	protected void internalSetMetaData(Collection<MetaData> metaData)
	{
		assert(null != metaData);
		
		assert(0 != m_nativeInterfaceReference);
		if(0 == m_nativeInterfaceReference)
		{
			throw new NullPointerException("0 == m_nativeInterfaceReference");
		}
		
		// Same toArray sizing as in internalGetMetaData, including a single null element for an
		// empty collection.
		NativeSupportServicesImpl.checkResultThrowException(internalSetMetaData(m_nativeInterfaceReference, (metaData.toArray(new MetaData[1]))), "internalSetMetaData", NativeMethodException.class);
	}

	/**
	 * Gets meta data collection.
	 * @param metaData List of meta data elements populated with id and optional context and group fields.
	 * @return A flag indicating the result.
	 */
	protected native long internalGetMetaData(long nativeInterfaceReference, MetaData[] metaData);
	
	/**
	 * Sets meta data collection.
	 * @param metaData List of meta data elements populated with id, context, category and value.
	 * @return A flag indicating the result.
	 */
	protected native long internalSetMetaData(long nativeInterfaceReference, MetaData[] metaData);
	
	/**
	 * Returns a collection of meta data for the specified contexts and groups.
	 * @param contexts List of meta data contexts.
	 * @param groups List of meta data groups.
	 * @param metaData A collection of enumerated meta data.
	 * @return A flag indicating the result.
	 */
	protected native long internalEnumerateMetaData(long nativeInterfaceReference, String[] contexts, String[] groups, Collection<MetaData> metaData);

	/** The interface type UID. */
	protected static final UID MetaDataInterfaceType = new UID(new int[]{-1727684071,-222865644,1577575035,-1902089215});

	static 
	{
	    // Links this class's native methods when the class is first used.
	    System.loadLibrary("javaframework");
	}
}

package garvizo.jni.context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Properties;

import garvizo.UID;
import garvizo.context.CertificateStoreEntry;
import garvizo.context.CertificateStoreEntryImpl;
import garvizo.context.CertificateStoreProfile;
import garvizo.exception.InterfaceNotSupportedException;
import garvizo.exception.NativeMethodException;
import garvizo.jni.NativeSupportServicesImpl;

/**
 * The native implementation of the CertificateStoreProfile interface.
 */
public class CertificateStoreProfileImpl implements CertificateStoreProfile
{
	/**
	 * Initializes a new instance of the CertificateStoreProfileImpl class.
	 * @param nativeInterfaceReference The native interface reference.
	 * @param profileType The context profile type.
	 */
	public CertificateStoreProfileImpl(long nativeInterfaceReference, long profileType)
	{
		// A zero reference is rejected with NullPointerException even when assertions are
		// disabled.
		assert(0 != nativeInterfaceReference);
		if(0 == nativeInterfaceReference)
		{
			throw new NullPointerException("0 == m_nativeInterfaceReference");
		}
		// Created before the native call because that call receives this object to hold its return
		// data, and the collections must already exist.
		m_trustedAuthorities = new ArrayList<CertificateStoreEntry>();
		m_trustedPeers = new ArrayList<CertificateStoreEntry>();
		m_authenticationCertificates = new ArrayList<CertificateStoreEntry>();
		m_privateKeys = new ArrayList<CertificateStoreEntry>();
		// A negative result throws NativeMethodException, so no profile object is obtained when
		// the native profile cannot be read.
		NativeSupportServicesImpl.checkResultThrowException(internalGetCertificateStoreProfile(nativeInterfaceReference,profileType,this), "internalGetCertificateStoreProfile", NativeMethodException.class);
	}

	/* (non-Javadoc)
	 * @see garvizo.InterfaceHost#getInterface(java.lang.Class)
	 */
	@Override
	public <T> T getInterface(Class<T> interfaceType) 
	{
		assert(null != interfaceType);
		
		// Only the CertificateStoreProfile class object itself is accepted. Any other type, even
		// one this class also implements, throws InterfaceNotSupportedException.
		if(interfaceType != CertificateStoreProfile.class)
		{
			throw new InterfaceNotSupportedException(interfaceType.getName() + " not supported.");
		}
		
		return interfaceType.cast(this);
	}
	
	/* (non-Javadoc)
	 * @see garvizo.PropertyHost#getProperty(java.lang.String)
	 */
	@Override
	public Object getProperty(String propertyName) 
	{
		// Always null; this profile exposes no properties by name.
		return null;
	}
	
	/* (non-Javadoc)
	 * @see garvizo.PropertyHost#getProperties(java.lang.String[])
	 */
	@Override
	public Object[] getProperties(String[] propertyNames) 
	{
		// Always null, whatever names are requested.
		return null;
	}

	/* (non-Javadoc)
	 * @see garvizo.PropertyHost#getProperties()
	 */
	@Override
	public Properties getProperties() 
	{
		// Always null rather than an empty Properties object.
		return null;
	}

	/* (non-Javadoc)
	 * @see garvizo.context.CertificateStoreProfile#getTrustedAuthorities()
	 */
	@Override
	public Collection<CertificateStoreEntry> getTrustedAuthorities() 
	{
		// Returns the list itself, not a copy, so caller changes show up in this profile. The same
		// holds for the three getters below.
		return m_trustedAuthorities;
	}
	
	/* (non-Javadoc)
	 * @see garvizo.context.CertificateStoreProfile#getTrustedPeers()
	 */
	@Override
	public Collection<CertificateStoreEntry> getTrustedPeers() 
	{
		return m_trustedPeers;
	}

	/* (non-Javadoc)
	 * @see garvizo.context.CertificateStoreProfile#getAuthenticationCertificates()
	 */
	@Override
	public Collection<CertificateStoreEntry> getAuthenticationCertificates() 
	{
		return m_authenticationCertificates;
	}
	
	/* (non-Javadoc)
	 * @see garvizo.context.CertificateStoreProfile#getPrivateKeys()
	 */
	@Override
	public Collection<CertificateStoreEntry> getPrivateKeys() 
	{
		return m_privateKeys;
	}

	/* (non-Javadoc)
	 * @see garvizo.context.CertificateStoreProfile#resolveCertificateReference(java.lang.String)
	 */
	@Override
	public String resolveCertificateReference(String id) 
	{
		// One-element out array: the native call stores the resolved content in result[0]. A
		// negative result throws before it is read.
		String[] result = new String[1];
		NativeSupportServicesImpl.checkResultThrowException(internalResolveCertificateReference(id, result), "internalResolveCertificateReference", NativeMethodException.class);
		return result[0];
	}

	/* (non-Javadoc)
	 * @see garvizo.context.CertificateStoreProfile#resolvePrivateKeyReference(java.lang.String)
	 */
	@Override
	public String resolvePrivateKeyReference(String id) 
	{
		// Same out-array pattern as resolveCertificateReference.
		String[] result = new String[1];
		NativeSupportServicesImpl.checkResultThrowException(internalResolvePrivateKeyReference(id, result), "internalResolvePrivateKeyReference", NativeMethodException.class);
		return result[0];
	}

	/* (non-Javadoc)
	 * @see garvizo.context.CertificateStoreProfile#addTrustedAuthority(java.lang.String, java.lang.String, long, java.lang.String, java.lang.String)
	 */
	@Override
	public void addTrustedAuthority(String id, String contentId, long encodingFlags, String key, String password)
	{
		// The add methods only append to the matching Java list; nothing is passed to the native
		// side.
		internalAddCertificateStoreEntry(m_trustedAuthorities, id, contentId, encodingFlags, key, password);
	}

	/* (non-Javadoc)
	 * @see garvizo.context.CertificateStoreProfile#addTrustedPeer(java.lang.String, java.lang.String, long, java.lang.String, java.lang.String)
	 */
	@Override
	public void addTrustedPeer(String id, String contentId, long encodingFlags, String key, String password)
	{
		internalAddCertificateStoreEntry(m_trustedPeers, id, contentId, encodingFlags, key, password);
	}

	/* (non-Javadoc)
	 * @see garvizo.context.CertificateStoreProfile#addAuthenticationCertificate(java.lang.String, java.lang.String, long, java.lang.String, java.lang.String)
	 */
	@Override
	public void addAuthenticationCertificate(String id, String contentId, long encodingFlags, String key, String password)
	{
		internalAddCertificateStoreEntry(m_authenticationCertificates, id, contentId, encodingFlags, key, password);
	}

	/* (non-Javadoc)
	 * @see garvizo.context.CertificateStoreProfile#addPrivateKey(java.lang.String, java.lang.String, long, java.lang.String, java.lang.String)
	 */
	@Override
	public void addPrivateKey(String id, String contentId, long encodingFlags, String key, String password)
	{
		internalAddCertificateStoreEntry(m_privateKeys, id, contentId, encodingFlags, key, password);
	}

	/**
	 * Adds a certificate store entry to the given collection.
	 * @param certificateStoreEntries The collection to modify.
	 * @param id The context specific identifier of the certificate store entry.
	 * @param contentId The context specific content identifier.
	 * @param encodingFlags Flags specifying the encoding of the certificate store entry content.
	 * @param key The content data.
	 * @param password The certificate store entry password.
	 */
	protected void internalAddCertificateStoreEntry(Collection<CertificateStoreEntry> certificateStoreEntries, String id, String contentId, long encodingFlags, String key, String password)
	{
		// Exact-value map: 0 None, 1 PEM, 2 X509ASN, 4 PKCS7ASN, 8 PKCS12ASN, 16 SMIME. Combined
		// flags such as 3 (1|2), or any other unlisted value, fall back to None.
		CertificateStoreEntry.Encoding encoding = CertificateStoreEntry.Encoding.None;
		
		if(0 == encodingFlags)
		{
			encoding = CertificateStoreEntry.Encoding.None;
		}
		else if(1 == encodingFlags)
		{
			encoding = CertificateStoreEntry.Encoding.PEM;
		}
		else if(2 == encodingFlags)
		{
			encoding = CertificateStoreEntry.Encoding.X509ASN;
		}
		else if(4 == encodingFlags)
		{
			encoding = CertificateStoreEntry.Encoding.PKCS7ASN;
		}
		else if(8 == encodingFlags)
		{
			encoding = CertificateStoreEntry.Encoding.PKCS12ASN;
		}
		else if(16 == encodingFlags)
		{
			encoding = CertificateStoreEntry.Encoding.SMIME;
		}
		
		// No duplicate check: adding the same id twice yields two entries. The content id is the
		// entry's reference and the id its alias; the key is the password of the keyed alias.
		certificateStoreEntries.add(new CertificateStoreEntryImpl(contentId,password,encoding,id,key));
	}
	
	/**
	 * Fills this object with the native certificate store profile.
	 * @param nativeInterfaceReference The native interface reference.
	 * @param profileType The context profile type.
	 * @param thisObject The this object which will hold the native interface return data.
	 * @return A flag indicating the result.
	 */
	protected native long internalGetCertificateStoreProfile(long nativeInterfaceReference, long profileType, CertificateStoreProfileImpl thisObject);

	/**
	 * Resolves the certificate reference.
	 * @param referenceId The reference identifier.
	 * @param result An array where the resolved content will be stored if the method succeeds.
	 * @return A flag indicating the result.
	 */
	protected native long internalResolveCertificateReference(String referenceId, String[] result);

	/**
	 * Resolves the private key reference.
	 * @param referenceId The reference identifier.
	 * @param result An array where the resolved content will be stored if the method succeeds.
	 * @return A flag indicating the result.
	 */
	protected native long internalResolvePrivateKeyReference(String referenceId, String[] result);

    /** A list of trusted authorities. */
	protected ArrayList<CertificateStoreEntry> m_trustedAuthorities;
	
    /** A list of trusted peers. */
	protected ArrayList<CertificateStoreEntry> m_trustedPeers;
	
    /** A list of authentication certificates. */
	protected ArrayList<CertificateStoreEntry> m_authenticationCertificates;
	
    /** A list of private keys. */
	protected ArrayList<CertificateStoreEntry> m_privateKeys;
	
    /** The interface type UID. */
    protected static final UID CertificateStoreProfileInterfaceType = new UID(new int[]{-615327814,1962727425,1450196281,-2116051637});

	static 
	{
	    // Links this class's native methods when the class is first used.
	    System.loadLibrary("javaframework");
	}
}

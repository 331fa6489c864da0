/*
 * Tests reach the security services through a service context: global application parameters,
 * thread impersonation and its authentication context, impersonation by name and password, and
 * security profiles fetched by name. Each test gets a fresh context from ContextFactory before it
 * runs and hands it back afterwards, so interfaces fetched with getInterface are only used between
 * those two calls. Principals, parameters and profiles come from system properties under the
 * standin. prefix, written by set before the context code reads them. Principals are set once for
 * the class, while parameters and profiles are set inside the test that needs them.
 */
package garvizo.context;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.security.KeyStore;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import garvizo.UID;
import garvizo.exception.NativeMethodException;
import garvizo.util.ThreadImpersonation;
import garvizo.util.ThreadImpersonation.AttachHandling;

class SecurityServicesTest
{
	/**
	 * Set by acquire before each test and released by release after it, so no test sees another
	 * test's context.
	 */
	Context m_context;

	/**
	 * Writes alternating name and value arguments as standin.-prefixed system properties, so
	 * set("a", "1") sets standin.a to 1; an odd argument count fails on the last name with
	 * ArrayIndexOutOfBoundsException.
	 */
	static void set(String... pairs)
	{
		for (int i = 0; i < pairs.length; i += 2)
			System.setProperty("standin." + pairs[i], pairs[i + 1]);
	}

	/**
	 * Runs once before any test. alice carries a ticket and bob a password, which matches the way
	 * each of them is impersonated below; the id, roleid, tenantid, groups and roles values are
	 * what the authentication context assertions read back.
	 */
	@BeforeAll
	static void settings()
	{
		set("principals", "alice,bob",
			"principal.alice.tenant", "acme", "principal.alice.ticket", "t-123", "principal.alice.id", "alice-id",
			"principal.alice.roleid", "writer", "principal.alice.tenantid", "acme-id", "principal.alice.groups", "staff,editors", "principal.alice.roles", "writer,reader",
			"principal.bob.tenant", "acme", "principal.bob.password", "secret", "principal.bob.id", "bob-id", "principal.bob.roles", "reader");
	}

	@BeforeEach
	void acquire()
	{
		m_context = ContextFactory.acquireContext(ContextFactory.ServiceContextType);
	}

	@AfterEach
	void release()
	{
		// JUnit runs this even when a test fails, so every acquired context is released.
		ContextFactory.releaseContext(m_context);
	}

	@Test
	void globalParametersByKeyAndByUid()
	{
		UID group = new UID(new int[] {1, 2, 3, 0xabcdef01});
		// Each word prints as eight hex digits in its unsigned form: -1 gives ffffffff, 0 gives
		// 00000000, 16 gives 00000010 and 255 gives 000000ff. That is why this key's property name
		// below is ffffffff0000000000000010000000ff.
		UID key = new UID(new int[] {-1, 0, 16, 255});
		// The stand-in names a UID by its 32 hex digits.
		set("parameter.000000010000000200000003abcdef01.Timeout", "30",
			"parameter.000000010000000200000003abcdef01.ffffffff0000000000000010000000ff", "by uid");
		GlobalApplicationParameters parameters = m_context.getInterface(GlobalApplicationParameters.class);
		assertEquals("30", parameters.getValueByString(group, "Timeout"));
		assertEquals("by uid", parameters.getValueByUID(group, key));
		// A name with no property comes back as null rather than as an exception.
		assertNull(parameters.getValueByString(group, "Unknown"));
		// A UID built apart with the same four words is the same key.
		assertTrue(new java.util.HashSet<>(List.of(group)).contains(new UID(new int[] {1, 2, 3, 0xabcdef01})));
	}

	@Test
	void threadImpersonationGivesTheHandlesAuthenticationContext()
	{
		// Tenant acme with ticket t-123 matches alice's settings, so the handle stands for alice;
		// THREAD_ATTACH is what makes isValidThread true for the calling thread.
		SecurityHandle handle = ThreadImpersonation.beginImpersonateThread(m_context, "acme", "t-123", AttachHandling.THREAD_ATTACH);
		assertTrue(m_context.getInterface(ExternalThreadService.class).isValidThread());
		AuthenticationContextSupportService authentication = m_context.getInterface(AuthenticationContextSupportService.class);
		AuthenticationContext of = authentication.getAuthenticationContext(handle);
		assertEquals("alice-id", of.getPrincipalID());
		assertEquals("writer", of.getRoleID());
		assertEquals("acme-id", of.getTenantID());
		assertEquals(List.of("staff", "editors"), of.getGroupMembership());
		assertEquals(List.of("writer", "reader"), of.getRoleMembership());
		// This lookup takes no handle, so it finds alice through the thread's current
		// impersonation.
		assertEquals("alice-id", authentication.getImpersonatedPrincipalAuthenticationContext().getPrincipalID());

		m_context.getInterface(ImpersonationSupportService.class).setProperty(handle, AuthenticationContextSupportService.PrincipalAuthenticationTicketType, "t-123");
		assertEquals("t-123", authentication.getProperty(handle, AuthenticationContextSupportService.PrincipalAuthenticationTicketType));
		// getProperty returns only what setProperty stored: the role ID property is null even
		// though the context above reports writer.
		assertNull(authentication.getProperty(handle, AuthenticationContextSupportService.PrincipalRoleIDType));

		// Ending with THREAD_DETACH returns null, sets the handle's value to 0 and leaves the
		// thread no longer valid.
		assertNull(ThreadImpersonation.endImpersonateThread(m_context, handle, AttachHandling.THREAD_DETACH));
		assertEquals(0, handle.getSecurityHandle());
		assertFalse(m_context.getInterface(ExternalThreadService.class).isValidThread());
	}

	@Test
	void impersonationByNameAndPassword()
	{
		ImpersonationSupportService impersonation = m_context.getInterface(ImpersonationSupportService.class);
		// The password is passed as a KeyStore.PasswordProtection; "secret" matches bob's password
		// setting.
		SecurityHandle handle = impersonation.beginImpersonatePrincipal("bob", "acme", new KeyStore.PasswordProtection("secret".toCharArray()));
		assertEquals("bob-id", m_context.getInterface(AuthenticationContextSupportService.class).getAuthenticationContext(handle).getPrincipalID());
		impersonation.endImpersonatePrincipal(handle);

		// A wrong password fails with NativeMethodException whose message contains "Access
		// denied", instead of returning a handle.
		NativeMethodException e = assertThrows(NativeMethodException.class,
			() -> impersonation.beginImpersonatePrincipal("bob", "acme", new KeyStore.PasswordProtection("wrong".toCharArray())));
		assertTrue(e.getMessage().contains("Access denied"), e.getMessage());
	}

	@Test
	void securityProfilesByName()
	{
		set("profile.login.type", "simple", "profile.login.user", "scott", "profile.login.password", "tiger",
			"profile.peer.type", "tcpip", "profile.peer.host", "127.0.0.1", "profile.peer.port", "7000", "profile.peer.failureaction", "1", "profile.peer.reconnectattempts", "3", "profile.peer.timebetweenreconnects", "500",
			"profile.db.type", "sql", "profile.db.host", "127.0.0.1", "profile.db.port", "5432", "profile.db.reconnectattempts", "1", "profile.db.vendor", "postgres", "profile.db.database", "docs", "profile.db.service", "main", "profile.db.schemaowner", "owner",
			"profile.tls.type", "securechannel", "profile.tls.authentication", "2", "profile.tls.protocol", "1", "profile.tls.peerverification", "1", "profile.tls.ciphers", "A,B",
			"profile.store.type", "certificatestore", "profile.store.trustedauthority.1.id", "root", "profile.store.trustedauthority.1.contentid", "root-cert", "profile.store.trustedauthority.1.encoding", "1",
			"profile.store.trustedauthority.1.key", "key-pass", "profile.store.trustedauthority.1.password", "entry-pass", "profile.store.privatekey.1.id", "mine", "profile.store.privatekey.1.contentid", "my-key",
			"certificate.root-cert", "/certs/root.pem", "privatekey.my-key", "/keys/mine.p12");
		SecurityProfileCollection profiles = m_context.getInterface(SecurityProfileCollection.class);

		// The concrete profile class follows the profile's type setting ("simple" here), so each
		// cast below matches its type value.
		SimpleAuthenticationProfile login = (SimpleAuthenticationProfile)profiles.getProfile("login");
		assertEquals("scott", login.getUserName());
		assertArrayEquals("tiger".toCharArray(), login.getPassword().getPassword());

		TCPIPClientConnectionProfile peer = (TCPIPClientConnectionProfile)profiles.getProfile("peer");
		assertEquals("127.0.0.1", peer.getHost());
		assertEquals(7000, peer.getPort());
		// The test expects failureaction 1 to read as Ignore, and three reconnect attempts to give
		// AttemptLimitedTimes.
		assertEquals(TCPIPClientConnectionProfile.FailureAction.Ignore, peer.getFailureAction());
		assertEquals(TCPIPClientConnectionProfile.RecoveryMode.AttemptLimitedTimes, peer.getRecoveryMode());
		assertEquals(500, peer.getTimeBetweenReconnects());

		SQLClientConnectionProfile db = (SQLClientConnectionProfile)profiles.getProfile("db");
		assertEquals(5432, db.getPort());
		// The test expects reconnectattempts 1 to read as NoRecoveryAttempts.
		assertEquals(TCPIPClientConnectionProfile.RecoveryMode.NoRecoveryAttempts, db.getRecoveryMode());
		assertEquals(List.of("postgres", "docs", "main", "owner"), List.of(db.getVendor(), db.getDatabaseName(), db.getServiceName(), db.getSchemaOwner()));

		SecureChannelProfile tls = (SecureChannelProfile)profiles.getProfile("tls");
		assertEquals(SecureChannelProfile.AuthenticationMethod.Mandatory, tls.getAuthenticationMethod());
		assertEquals(SecureChannelProfile.Protocol.TLSv1, tls.getProtocol());
		assertEquals(SecureChannelProfile.PeerVerificationMethod.Enabled, tls.getPeerVerificationMethod());
		// The comma-separated ciphers setting comes back split into an array in the same order.
		assertArrayEquals(new String[] {"A", "B"}, tls.getSupportedCipherSuites());

		CertificateStoreProfile store = (CertificateStoreProfile)profiles.getProfile("store");
		CertificateStoreEntry root = store.getTrustedAuthorities().iterator().next();
		assertEquals("root-cert", root.getReference());
		// Within a store entry, the password setting is the entry password and the key setting is
		// the alias password.
		assertArrayEquals("entry-pass".toCharArray(), root.getPassword().getPassword());
		assertEquals(CertificateStoreEntry.Encoding.PEM, root.getEncoding());
		assertEquals("root", root.getAlias());
		assertArrayEquals("key-pass".toCharArray(), root.getAliasPassword().getPassword());
		// A reference is a contentid, which resolves through the certificate.<contentid> or
		// privatekey.<contentid> property.
		assertEquals("/certs/root.pem", store.resolveCertificateReference(root.getReference()));
		assertEquals("/keys/mine.p12", store.resolvePrivateKeyReference(store.getPrivateKeys().iterator().next().getReference()));
		// With no trustedpeer settings the collection is empty, not null.
		assertTrue(store.getTrustedPeers().isEmpty());

		// Unlike an unknown parameter, an unknown profile or reference throws instead of returning
		// null.
		assertThrows(NativeMethodException.class, () -> profiles.getProfile("unknown"));
		assertThrows(NativeMethodException.class, () -> store.resolveCertificateReference("unknown"));
	}
}

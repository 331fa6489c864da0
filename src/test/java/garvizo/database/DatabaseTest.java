/*
 * Tests drive the JDBC wrapper classes against in-memory databases: updates with commit and
 * rollback, reads of each field type, changes through an updatable cursor, moves to the last
 * record, a callable statement's output parameter, a blob fed from a native file stream, and a
 * connection provider. open gives each test a new H2 database, named from a static counter, and
 * creates the job table in it, so no rows carry over between tests. Row counts are taken through a
 * second plain JDBC connection, so they only see rows that the wrapper's connection has committed.
 */
package garvizo.database;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import garvizo.context.ContextFactory;
import garvizo.exception.NativeMethodException;
import garvizo.jni.io.NativeStreamAdapterImpl;

public class DatabaseTest
{
	/**
	 * Incremented before use, so the first test's database is db1 and no two tests share one.
	 */
	static int s_databases;
	String m_url;
	JDBCConnection m_connection;

	/** The function behind the callable statement's test procedure. */
	public static int twice(int value)
	{
		// H2 calls this through CREATE ALIAS by its fully qualified name, so it must stay public
		// static in this class.
		return 2 * value;
	}

	@BeforeEach
	void open() throws Exception
	{
		new JDBCDatabase().loadDrivers("org.h2.Driver");
		// DB_CLOSE_DELAY=-1 keeps the in-memory database for as long as the JVM runs, instead of
		// dropping it when its last connection closes; the user comes from the URL, which is why
		// open gets empty strings.
		m_url = "jdbc:h2:mem:db" + (++s_databases) + ";DB_CLOSE_DELAY=-1;USER=sa";
		m_connection = new JDBCConnection();
		m_connection.open(m_url, "", "");
		m_connection.getConnection().createStatement().execute("CREATE TABLE job(id INT PRIMARY KEY, b TINYINT, w SMALLINT, l BIGINT, s VARCHAR(50), t TIMESTAMP, data VARBINARY(100))");
		m_connection.commit();
	}

	@AfterEach
	void close() throws SQLException
	{
		m_connection.close();
	}

	/**
	 * Builds 09:30:05 on February 14 of the given year, with a last value of 0; these are the
	 * seven values that the query test reads back.
	 */
	static QueueDateTime time(int year)
	{
		QueueDateTime time = new QueueDateTime();
		time.set(year, (byte)2, (byte)14, (byte)9, (byte)30, (byte)5, 0);
		return time;
	}

	/**
	 * Every column is derived from the id, so id 2 gives b 3, w 200, l 10000000002, s "row 2", a
	 * time in 2022 and data {2, 2, 3}. Nothing is committed here; callers commit or roll back.
	 */
	void insert(int... ids) throws Exception
	{
		JDBCPreparedUpdate update = new JDBCPreparedUpdate();
		update.open(m_connection, "INSERT INTO job VALUES(?, ?, ?, ?, ?, ?, ?)");
		for (int id : ids)
		{
			update.setDWORD(1, id);
			update.setBYTE(2, (byte)(id + 1));
			update.setWORD(3, (short)(id * 100));
			update.setLLONG(4, 10_000_000_000L + id);
			update.setString(5, "row " + id);
			update.setQueueDateTime(6, time(2020 + id));
			update.setInputStream(7, new ByteArrayInputStream(new byte[] {(byte)id, 2, 3}), 3);
			update.executeUpdate();
			update.reset();
		}
		update.close();
	}

	int count() throws SQLException
	{
		// A separate connection to the same URL counts only committed rows, which lets the tests
		// tell a commit from a rollback.
		try (Connection other = java.sql.DriverManager.getConnection(m_url); ResultSet rows = other.createStatement().executeQuery("SELECT COUNT(*) FROM job"))
		{
			rows.next();
			return rows.getInt(1);
		}
	}

	@Test
	void preparedUpdateCommitsAndRollsBack() throws Exception
	{
		insert(1, 2);
		// The two inserted rows are not yet committed, so the other connection sees none of them.
		assertEquals(0, count());
		m_connection.commit();
		assertEquals(2, count());
		insert(3);
		// The rollback discards only row 3, because rows 1 and 2 were already committed.
		m_connection.rollback();
		assertEquals(2, count());
	}

	@Test
	void preparedQueryReadsEveryFieldType() throws Exception
	{
		insert(1, 2);
		JDBCPreparedQuery query = new JDBCPreparedQuery();
		// Binding 1 to the parameter selects both rows, and ORDER BY makes them arrive as 1 then
		// 2, which the loop relies on.
		query.open(m_connection, "SELECT id, b, w, l, s, t, data FROM job WHERE id >= ? ORDER BY id");
		query.setDWORD(1, 1);
		query.execute();
		for (int id = 1; id <= 2; id++)
		{
			assertTrue(query.nextRecord());
			assertEquals(id, query.getDWORD(1));
			assertEquals((byte)(id + 1), query.getBYTE(2));
			assertEquals((short)(id * 100), query.getWORD(3));
			assertEquals(10_000_000_000L + id, query.getLLONG(4));
			assertEquals("row " + id, query.getString(5));
			int[] values = new int[7];
			assertTrue(query.getQueueDateTime(6).getQueueDateTime(values));
			assertArrayEquals(new int[] {2020 + id, 2, 14, 9, 30, 5, 0}, values);
			assertArrayEquals(new byte[] {(byte)id, 2, 3}, query.getInputStream(7).readAllBytes());
		}
		assertFalse(query.nextRecord());
		query.close();
	}

	@Test
	void queryUpdateChangesAndDeletesRowsThroughTheCursor() throws Exception
	{
		insert(1, 2, 3);
		JDBCPreparedQueryUpdate cursor = new JDBCPreparedQueryUpdate();
		// The cursor changes s on row 1 and deletes row 2. The commit after close makes both
		// changes stick, so the follow-up query sees "changed", then row 3, then nothing.
		cursor.open(m_connection, "SELECT id, s FROM job ORDER BY id");
		cursor.execute();
		assertTrue(cursor.nextRecord());
		cursor.setString(2, "changed");
		cursor.updateRecord();
		assertTrue(cursor.nextRecord());
		cursor.dropRecord();
		cursor.close();
		m_connection.commit();

		JDBCPreparedQuery query = new JDBCPreparedQuery();
		query.open(m_connection, "SELECT id, s FROM job ORDER BY id");
		query.execute();
		assertTrue(query.nextRecord());
		assertEquals("changed", query.getString(2));
		assertTrue(query.nextRecord());
		assertEquals(3, query.getDWORD(1));
		assertFalse(query.nextRecord());
		query.close();
	}

	@Test
	void lastRecordMovesToTheLastRowOfEveryQueryCommand() throws Exception
	{
		// HSQLDB, unlike H2, refuses to move a forward-only result set to its last row.
		JDBCConnection connection = new JDBCConnection();
		connection.open("jdbc:hsqldb:mem:last;user=SA", "", "");
		connection.getConnection().createStatement().execute("CREATE TABLE job(id INT PRIMARY KEY, s VARCHAR(50))");
		connection.getConnection().createStatement().execute("INSERT INTO job VALUES(1, 'a'), (2, 'b'), (3, 'c')");
		// The same query runs through each of the three command types, and each is cast to
		// IFieldGetter to read the row it moved to.
		for (IJDBCCommand command : new IJDBCCommand[] {new JDBCPreparedQuery(), new JDBCPreparedQueryUpdate(), new JDBCCallableStatement()})
		{
			command.open(connection, "SELECT id, s FROM job ORDER BY id");
			command.execute();
			assertTrue(command.lastRecord());
			assertEquals("c", ((IFieldGetter)command).getString(2));
			command.close();
		}
		connection.close();
	}

	@Test
	void callableStatementReturnsAnOutputParameter() throws Exception
	{
		m_connection.getConnection().createStatement().execute("CREATE ALIAS TWICE FOR 'garvizo.database.DatabaseTest.twice'");
		JDBCCallableStatement call = new JDBCCallableStatement();
		// The result is output parameter 1, registered as INTEGER, and the argument is parameter
		// 2: twice(21) gives 42, which reads back as an int, a long and "42".
		call.open(m_connection, "{? = CALL TWICE(?)}");
		call.registerOutputParams(1, Types.INTEGER);
		call.setDWORD(2, 21);
		call.executeUpdate();
		assertEquals(42, call.getParamDWORD(1));
		assertEquals(42L, call.getParamLLONG(1));
		assertEquals("42", call.getParamString(1));
		call.close();
	}

	@Test
	void strsInputStreamStreamsAServerBlobIntoAStatement(@TempDir Path folder) throws Exception
	{
		Path file = folder.resolve("blob.bin");
		Files.write(file, new byte[] {9, 8, 7, 6, 5});
		long[] references = new long[2];
		// Opens the five-byte file for reading; the native references land in the two-element
		// array, and the first one backs the StrsInputStream below.
		NativeStreamAdapterImpl.createFileStream(file.toString(), false, false, false, references);
		JDBCPreparedUpdate update = new JDBCPreparedUpdate();
		update.open(m_connection, "INSERT INTO job(id, data) VALUES(?, ?)");
		update.setDWORD(1, 7);
		// The stream length of 5 matches the file's size.
		update.setInputStream(2, new StrsInputStream(references[0], 2), 5);
		update.executeUpdate();
		update.close();
		// The stream is disposed only after executeUpdate has consumed it.
		NativeStreamAdapterImpl.disposeStream(references);

		JDBCPreparedQuery query = new JDBCPreparedQuery();
		query.open(m_connection, "SELECT data FROM job WHERE id = ?");
		query.setDWORD(1, 7);
		query.execute();
		assertTrue(query.nextRecord());
		assertArrayEquals(new byte[] {9, 8, 7, 6, 5}, query.getInputStream(1).readAllBytes());
		query.close();
	}

	@Test
	void unknownDriversAndUrlsFail()
	{
		assertThrows(ClassNotFoundException.class, () -> new JDBCDatabase().loadDrivers("no.such.Driver"));
		// An unknown class name fails with ClassNotFoundException, and a URL no driver accepts
		// fails with SQLException.
		assertThrows(SQLException.class, () -> new JDBCConnection().open("jdbc:nosuchdriver:x", "secret", null));
	}

	@Test
	void connectionProviderGivesAConnectionByDataSourceName() throws Exception
	{
		insert(1);
		m_connection.commit();
		// Maps the data source name jobs to this test's database; the row was committed first so
		// the provider's own connection can see it.
		System.setProperty("standin.datasource.jobs", m_url);
		ConnectionProviderImpl provider = new ConnectionProviderImpl(ContextFactory.ServiceContextType);
		try (Connection connection = provider.getConnection("jobs"); ResultSet rows = connection.createStatement().executeQuery("SELECT s FROM job"))
		{
			assertTrue(rows.next());
			assertEquals("row 1", rows.getString(1));
		}
		// An unmapped name throws instead of returning null.
		assertThrows(NativeMethodException.class, () -> provider.getConnection("unknown"));
		provider.dispose();
	}
}

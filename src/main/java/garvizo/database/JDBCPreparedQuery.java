/*
 * Runs a parameterized query through one PreparedStatement and reads its rows through the
 * ResultSet that execute opens, both held in shared fields. Calls go open, setters as parameters,
 * execute, nextRecord or lastRecord, getters, then reset for another run or close at the end. The
 * setters bind parameters while no result set is open and target columns of the current row once
 * one is, so parameters must be set before execute.
 */
package garvizo.database;

import java.io.InputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Query command whose result set is scrollable, so lastRecord can move to the last row, and
 * read-only.
 */
public class JDBCPreparedQuery implements IFieldSetter,
		IFieldGetter, IJDBCCommand {

	/**
	 * Set by open and nulled by close. reset, execute, executeUpdate and the setters without a
	 * result set use it unchecked, so open must precede them.
	 */
	PreparedStatement m_statement = null;
	/**
	 * Decides where setters go: null before execute and after reset or close, set in between.
	 */
	ResultSet m_resultSet = null;

	/****** IJDBCCommand *********/
	public void open(IJDBCConnection connection, String command)
			throws SQLException {
		m_statement = connection.getConnection().prepareStatement(command,
				ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	}

	/**
	 * Clears parameters, then closes and drops the result set in finally blocks, so it is gone
	 * even if clearing throws; a close failure there replaces an earlier one.
	 */
	public void reset() throws SQLException {
		try {
			m_statement.clearParameters();
		} finally {
			try {
				if (m_resultSet != null) {
					m_resultSet.close();
				}
			} finally {
				m_resultSet = null;
			}
		}
	}

	public void execute() throws SQLException {
		m_statement.setFetchSize(1);
		// Overwrites m_resultSet without closing a previous one, so reset should run between
		// executions.
		m_resultSet = m_statement.executeQuery();
	}

	public void executeUpdate() throws SQLException {

		m_statement.executeUpdate();
	}

	/**
	 * Returns false when there is no result set, so calling it before execute or after reset is
	 * not an error.
	 */
	public boolean nextRecord() throws SQLException {
		boolean ret = false;

		if (m_resultSet != null) {
			ret = m_resultSet.next();
		}

		return ret;
	}

	public boolean lastRecord() throws SQLException {
		boolean ret = false;

		if (m_resultSet != null) {
			ret = m_resultSet.last();
		}

		return ret;
	}

	public void dropRecord() throws SQLException {
		if (m_resultSet != null) {
			m_resultSet.deleteRow();
		}
	}

	public void updateRecord() throws SQLException {
		if (m_resultSet != null) {
			m_resultSet.updateRow();
		}
	}

	/**
	 * Closes the result set and then the statement, trying both and nulling both fields either
	 * way. Only the first failure is thrown, and a second call does nothing.
	 */
	public void close() throws SQLException {
		SQLException exception = null;

		// Close result set first
		if (m_resultSet != null) {
			try {
				m_resultSet.close();
			} catch (SQLException sqlException) {
				exception = sqlException;
			} finally {
				m_resultSet = null;
			}
		}

		if (m_statement != null) {
			try {
				m_statement.close();
			} catch (SQLException sqlException) {
				if (exception == null) {
					exception = sqlException;
				}
			} finally {
				m_statement = null;
			}
		}

		if (exception != null) {
			throw exception;
		}
	}

	/*** IFieldSetter ******/
	public void setBYTE(int index, byte value) throws SQLException {
		if (m_resultSet != null)
			m_resultSet.updateByte(index, value);
		else
			m_statement.setByte(index, value);
	}

	public void setWORD(int index, short value) throws SQLException {
		if (m_resultSet != null)
			m_resultSet.updateShort(index, value);
		else
			m_statement.setShort(index, value);
	}

	public void setDWORD(int index, int value) throws SQLException {
		if (m_resultSet != null)
			m_resultSet.updateInt(index, value);
		else
			m_statement.setInt(index, value);
	}

	public void setLLONG(int index, long value) throws SQLException {
		if (m_resultSet != null)
			m_resultSet.updateLong(index, value);
		else
			m_statement.setLong(index, value);
	}

	public void setQueueDateTime(int index, QueueDateTime time)
			throws SQLException {
		if (m_resultSet != null)
			m_resultSet.updateTimestamp(index, time.getTimestamp());
		else
			m_statement.setTimestamp(index, time.getTimestamp());
	}

	public void setString(int index, String value) throws SQLException {
		if (m_resultSet != null)
			m_resultSet.updateString(index, value);
		else
			m_statement.setString(index, value);
	}

	/**
	 * The long length is cast to int before reaching JDBC; values above Integer.MAX_VALUE wrap.
	 */
	public void setInputStream(int index, InputStream stream, long length)
			throws SQLException {
		if (m_resultSet != null)
			m_resultSet.updateBinaryStream(index, stream, (int) length);
		else
			m_statement.setBinaryStream(index, stream, (int) length);
	}

	/*** IFieldGetter ***/
	public byte getBYTE(int index) throws SQLException {
		// Getters need a row under the cursor: execute, then a nextRecord or lastRecord that
		// returned true.
		return m_resultSet.getByte(index);
	}

	public short getWORD(int index) throws SQLException {
		return m_resultSet.getShort(index);
	}

	public int getDWORD(int index) throws SQLException {
		return m_resultSet.getInt(index);
	}

	public long getLLONG(int index) throws SQLException {
		return m_resultSet.getLong(index);
	}

	/**
	 * SQL NULL gives a QueueDateTime holding a null timestamp rather than null.
	 */
	public QueueDateTime getQueueDateTime(int index) throws SQLException {

		QueueDateTime time = new QueueDateTime();

		time.set(m_resultSet.getTimestamp(index));

		return time;
	}

	public String getString(int index) throws SQLException {
		return m_resultSet.getString(index);
	}

	public InputStream getInputStream(int index) throws SQLException {
		return m_resultSet.getBinaryStream(index);
	}
}

/*
 * Declares typed reads of a column of the current row by index, from byte through long, string,
 * QueueDateTime and binary stream; implementations pass the index to JDBC, where columns count
 * from 1.
 */
package garvizo.database;

import java.io.InputStream;
import java.sql.SQLException;

public interface IFieldGetter {
    public byte        getBYTE( int index ) throws SQLException;
    public short       getWORD( int index ) throws SQLException;
    public int         getDWORD( int index ) throws SQLException;
    public long        getLLONG( int index ) throws SQLException;
    public String      getString( int index ) throws SQLException;
    public QueueDateTime getQueueDateTime( int index ) throws SQLException;
    public InputStream getInputStream( int index ) throws SQLException;
}

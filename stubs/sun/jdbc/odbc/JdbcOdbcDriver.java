/*
 * Stand-in for the JDBC-ODBC bridge driver together with the Microsoft Access ODBC driver behind
 * it. Neither exists on Java 17 or on Linux. This class takes the "jdbc:odbc:" URLs that DAO opens
 * and hands them on to UCanAccess, a pure-Java driver that reads and writes the .mdb file that
 * "DBQ=" names.
 */
package sun.jdbc.odbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import net.ucanaccess.jdbc.UcanaccessDriver;

/**
 * A java.sql.Driver that registers itself when it is loaded and opens "jdbc:odbc:...;DBQ=file"
 * through UCanAccess.
 */
public class JdbcOdbcDriver implements Driver {
    private static final String PREFIX = "jdbc:odbc:";

    private final Driver ucanaccess = new UcanaccessDriver();

    static {
        try {
            DriverManager.registerDriver(new JdbcOdbcDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Opens the database file that the URL's DBQ= names, or returns null for a URL of another
     * driver.
     */
    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        String file = null;
        for (String part : url.substring(PREFIX.length()).split(";")) {
            if (part.regionMatches(true, 0, "DBQ=", 0, 4)) {
                file = part.substring(4).trim();
            }
        }
        if (file == null || file.isEmpty()) {
            throw new SQLException("No DBQ= database file in " + url);
        }
        return ucanaccess.connect("jdbc:ucanaccess://" + file, info);
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}

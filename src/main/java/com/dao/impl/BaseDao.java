/*
 * Runs parameterized SQL through JDBC, with connection settings loaded once into a static
 * Properties when the class initializes. Both update and select go through prepare, which opens a
 * new connection per call; update closes its statement and connection itself, while select leaves
 * them open until its ResultSet is passed to closeResult.
 */
package com.dao.impl;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

/**
 * Opens a connection per call, with url, user and password from db.properties on the classpath.
 */
public class BaseDao {
    private static final Properties db=new Properties ();
    static {
        try (InputStream in=BaseDao.class.getResourceAsStream ("/db.properties")){
            db.load (in);
        }catch (IOException e){
            e.printStackTrace ();
        }
    }

    private PreparedStatement prepare(String sql,Object[] params) throws SQLException {
        Connection conn=DriverManager.getConnection (db.getProperty ("url"),db.getProperty ("user"),db.getProperty ("password"));
        PreparedStatement ps=conn.prepareStatement (sql);
        // A null params means no placeholders to bind; JDBC indexes start at 1, so params[0] fills
        // the first ?.
        for (int i = 0; params != null && i < params.length; i++) {
            ps.setObject (i+1,params[i]);
        }
        return ps;
    }

    /**
     * 增删改
     */
    public int update(String sql,Object[] params) {
        // The connection is listed as a resource because prepare opened it and nothing else would
        // close it.
        try (PreparedStatement ps=prepare (sql,params);Connection conn=ps.getConnection ()){
            return ps.executeUpdate ();
        }catch (SQLException e){
            throw new RuntimeException (e);
        }
    }

    /**
     * 查询, the caller hands the ResultSet to closeResult
     */
    public ResultSet select(String sql,Object[] params) {
        try{
            return prepare (sql,params).executeQuery ();
        }catch (SQLException e){
            throw new RuntimeException (e);
        }
    }

    /**
     * 关闭 the ResultSet with its statement and connection
     */
    public void closeResult(ResultSet rs) {
        try{
            // Statement and connection are fetched before anything is closed, since getStatement
            // cannot be used on a closed ResultSet.
            Statement st=rs.getStatement ();
            Connection conn=st.getConnection ();
            rs.close ();
            st.close ();
            conn.close ();
        }catch (SQLException e){
            e.printStackTrace ();
        }
    }
}

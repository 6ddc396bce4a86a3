/*
 * Tests StuImpl against the live database configured for BaseDao, so each test inserts its own row
 * rather than expecting an empty table. The added helper makes every name unique with
 * System.nanoTime, and line joins id, xingming and shengri with two spaces so rows compare as
 * strings.
 */
package com.dao.impl;

import com.bean.Student;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

public class StuImplTest {
    private final StuImpl dao=new StuImpl ();

    /** Inserts a student with a new name and takes its id from selectAll. */
    private Student added(String shengri) {
        Student stu=new Student ();
        stu.setXingming ("Lina" + System.nanoTime ());
        stu.setShengri (shengri);
        assertEquals (1,dao.insert (stu));
        for (Student row : dao.selectAll ()) {
            // Matching on the unique name is how the database-assigned id is recovered; if several
            // rows matched, the last one listed would win.
            if (row.getXingming ().equals (stu.getXingming ())) stu.setId (row.getId ());
        }
        return stu;
    }

    private static String line(Student stu) {
        return stu.getId ()+"  "+stu.getXingming ()+"  "+stu.getShengri ();
    }

    @Test
    public void insertThenSelect() {
        Student stu=added ("2019-08-15");
        assertEquals (line (stu),line (dao.select (stu.getId ())));
    }

    @Test
    public void updateChangesNameAndBirthday() {
        Student stu=added ("2019-08-15");
        stu.setXingming (stu.getXingming ()+"b");
        stu.setShengri ("2020-02-29");
        assertEquals (1,dao.update (stu));
        assertEquals (line (stu),line (dao.select (stu.getId ())));
    }

    @Test
    public void deleteRemovesTheRow() {
        Student stu=added ("2019-08-15");
        assertEquals (1,dao.delete (stu.getId ()));
        assertNull (dao.select (stu.getId ()));
    }

    @Test
    public void selectAllListsEveryStudent() {
        // Checking membership in string form keeps the test independent of row order and of rows
        // left by other tests.
        Student a=added ("2018-01-02"), b=added ("2017-12-31");
        List<String> lines=new ArrayList<String> ();
        for (Student row : dao.selectAll ()) lines.add (line (row));
        assertTrue (lines.contains (line (a)));
        assertTrue (lines.contains (line (b)));
    }

    @Test
    public void closeResultClosesTheConnection() throws Exception {
        ResultSet rs=dao.select ("select 1",null);
        Connection conn=rs.getStatement ().getConnection ();
        dao.closeResult (rs);
        assertTrue (conn.isClosed ());
    }

    @Test
    public void databaseErrorsAreThrown() {
        // Each ResultSet is closed before being handed back, so StuImpl methods that read through
        // select meet a closed result, and the test expects that failure as a RuntimeException.
        StuImpl closing=new StuImpl () {
            public ResultSet select(String sql,Object[] params) {
                ResultSet rs=super.select (sql,params);
                closeResult (rs);
                return rs;
            }
        };
        assertThrows (RuntimeException.class,closing::selectAll);
        assertThrows (RuntimeException.class,() -> closing.select (8));
        assertThrows (RuntimeException.class,() -> dao.update ("delete from nosuch",null));
    }

    @Test
    public void mainDeletesStudentTwoAndPrintsTheRest() {
        // replace into makes sure a row with id 2 exists whatever the table held, so main has
        // something to delete.
        dao.update ("replace into stu (id,xingming,shengri) values(2,?,?)",new Object[] {"Two","2019-01-01"});
        Student stu=added ("2019-08-15");
        PrintStream out=System.out;
        ByteArrayOutputStream printed=new ByteArrayOutputStream ();
        // Autoflush sends everything main prints into the buffer, and the finally restores
        // System.out even if main throws.
        System.setOut (new PrintStream (printed,true));
        try {
            com.test.test.main (new String[0]);
        } finally {
            System.setOut (out);
        }
        assertNull (dao.select (2));
        // The trailing line separator checks that each row is printed as a whole line in the same
        // format as line.
        assertTrue (printed.toString ().contains (line (stu)+System.lineSeparator ()));
    }
}

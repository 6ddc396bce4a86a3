/*
 * Maps Student objects to rows of the stu table through the inherited update and select helpers.
 * Writes pass SQL with ? placeholders and an argument array. Reads turn each row's id, xingming
 * and shengri columns into a Student. Both reads hand the ResultSet to closeResult in a finally
 * block and wrap SQLException in RuntimeException.
 */
package com.dao.impl;

import com.bean.Student;
import com.dao.StuDao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class StuImpl extends BaseDao implements StuDao {
    /**
     * 增加
     */
    public int insert(Student stu) {
        return update ("insert into stu (xingming,shengri) values(?,?)",new Object[] {stu.getXingming(),stu.getShengri()});
    }

    /**
     * 修改
     */
    public int update(Student stu) {
        // The argument order must match the placeholders: name, then birthday, then the id for the
        // where clause.
        return update ("update stu Set xingming = ?,shengri = ? where id = ?"
                ,new Object[] {stu.getXingming(),stu.getShengri(),stu.getId()});
    }

    /**
     * 删除
     */
    public int delete(int id) {
        return update ("delete from stu where id=?",new Object[] {id});
    }

    /**
     * 查询
     */
    ResultSet rs=null;
    /**
     * Both read methods assign the shared rs field above, so it holds whichever ResultSet was
     * fetched last.
     */
    public Student select(int id) {
        rs=select ("select * from stu where id = ?",new Object[] {id});
        try{
            // Uses if rather than while, so only the first matching row is read.
            if (rs.next()){
                Student stu=new Student ();
                stu.setId (rs.getInt ("id"));
                stu.setXingming (rs.getString ("xingming"));
                stu.setShengri (rs.getString ("shengri"));
                return stu;
            }
        }catch (SQLException e){
            throw new RuntimeException (e);
        } finally {
            closeResult (rs);
        }
        // Reached when no row matches the id, so callers get null rather than an exception.
        return null;
    }

    /**
     *查询全部
     */
    public List<Student> selectAll() {
        // Null is passed as the argument array because this query has no placeholders.
        rs=select ("select * from stu",null);
        List<Student> list=new ArrayList<Student> ();
        try{
            while (rs.next()){
                Student stu=new Student ();
                stu.setId (rs.getInt ("id"));
                stu.setXingming (rs.getString ("xingming"));
                stu.setShengri (rs.getString ("shengri"));
                list.add (stu);
            }
            // The list is created before the loop, so an empty table yields an empty list rather
            // than null.
            return list;
        }catch (SQLException e){
            throw new RuntimeException (e);
        } finally {
            closeResult (rs);
        }
    }
    /**
     * Prints every Student from selectAll, one per line.
     */
    public void  forlist(){
        List<Student> list=selectAll ();
        for (int i = 0; i <list.size () ; i++) {
            // Each line is id, name and birthday separated by two spaces.
            System.out.println (list.get (i).getId ()+"  "+list.get(i).getXingming ()+"  "+list.get (i).getShengri ());
        }
    }
}

/*
 * Declares the Student data-access operations: insert, update and delete by id return an int, plus
 * lookup by id and listing all records.
 */
package com.dao;

import com.bean.Student;

import java.util.List;

public interface StuDao {
    /**
     * 增加
     */
    public int insert(Student p);
    /**
     * 修改
     */
    public int update (Student p);
    /**
     * 删除
     */
    public int delete(int id);

    /**
     * 查询
     */
    public Student select(int id);
    /**
     *查询全部
     */
    public List<Student> selectAll();
}

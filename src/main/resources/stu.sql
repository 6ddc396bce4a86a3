-- 学生表 for com.dao.impl.StuImpl; the database name matches the url in db.properties
create database if not exists student;
use student;
create table if not exists stu (
    id int primary key auto_increment,
    xingming varchar(50),
    shengri date
);

-- 示例与测试数据：两层的组织与岗位，用户及其员工、唯一标识、角色、用户组
delete from ibps_party_user_group;
delete from ibps_party_user_role;
delete from ibps_party_unique;
delete from ibps_party_employee;
delete from ibps_party_user;
delete from ibps_party_entity;

insert into ibps_party_entity (ID_, NAME_, PARTY_TYPE_, PATH_) values
('o1', 'Head office', 'org', 'o1.'),
('o2', 'Sales', 'org', 'o1.o2.'),
('o3', 'Branch', 'org', 'o3.'),
('p1', 'Manager', 'position', 'p1.'),
('p2', 'Clerk', 'position', 'p1.p2.'),
('p3', 'Driver', 'position', 'p3.');

insert into ibps_party_user (ID_, ACCOUNT_, FULLNAME_, NAME_) values
('u1', 'zhangsan', 'zhangsan', 'zhangsan'),
('u2', 'lisi', 'lisi', 'lisi'),
('u3', 'wangwu', 'wangwu', 'wangwu'),
('u4', 'zhaoliu', 'zhaoliu', 'zhaoliu'),
('u5', 'guest', 'Guest', 'Guest');

-- u4 is deleted; u5 has no employee
insert into ibps_party_employee (ID_, NAME_, ACCOUNT_, EMAIL_, MOBILE_, WC_ACCOUNT_, STATUS_, GROUP_ID_, POSITIONS_) values
('u1', 'Zhang San', 'zhangsan', 'zs@example.com', '13800000001', 'wx-zs', 'actived', 'o1', 'p1'),
('u2', 'Li Si', 'lisi', 'ls@example.com', '13800000002', 'wx-ls', 'actived', 'o2', 'p2'),
('u3', 'Wang Wu', 'wangwu', '', '13800000003', null, 'actived', 'o3', 'p3'),
('u4', 'Zhao Liu', 'zhaoliu', 'zl@example.com', '13800000004', null, 'deleted', 'o2', 'p2');

insert into ibps_party_unique (ID_, ACCOUNT_, EMAIL_, MOBILE_, WC_ACCOUNT_, DD_ACCOUNT_, QQ_ACCOUNT_, WC_OPEN_ACCOUNT_) values
('u1', 'zhangsan', 'zs@example.com', '13800000001', 'wx-zs', 'dd-zs', '10001', 'open-zs'),
('u2', 'lisi', 'ls@example.com', '13800000002', 'wx-ls', 'dd-ls', '10002', 'open-ls'),
('u3', 'wangwu', '', '13800000003', '', '', '', '');

insert into ibps_party_user_role (USER_ID_, ROLE_ID_) values ('u1', 'r1'), ('u2', 'r1'), ('u3', 'r2');

insert into ibps_party_user_group (GROUP_ID_, USER_ID_) values ('g1', 'u1'), ('g1', 'u3'), ('g2', 'u2');

-- 组织用户的表（MySQL 语法，H2 亦可执行）
create table ibps_party_entity (
	ID_ varchar(64) not null primary key,
	NAME_ varchar(128),
	PARTY_TYPE_ varchar(32) not null,
	PATH_ varchar(512) not null
);

create table ibps_party_user (
	ID_ varchar(64) not null primary key,
	ACCOUNT_ varchar(64) not null,
	FULLNAME_ varchar(128),
	NAME_ varchar(128),
	WC_ACCOUNT_ varchar(64)
);

create table ibps_party_employee (
	ID_ varchar(64) not null primary key,
	NAME_ varchar(128),
	ACCOUNT_ varchar(64),
	EMAIL_ varchar(128),
	MOBILE_ varchar(32),
	WC_ACCOUNT_ varchar(64),
	DD_ACCOUNT_ varchar(64),
	QQ_ varchar(32),
	WC_OPEN_ACCOUNT_ varchar(64),
	STATUS_ varchar(32),
	GROUP_ID_ varchar(64),
	POSITIONS_ varchar(512)
);

create table ibps_party_unique (
	ID_ varchar(64) not null primary key,
	ACCOUNT_ varchar(64),
	EMAIL_ varchar(128),
	MOBILE_ varchar(32),
	WC_ACCOUNT_ varchar(64),
	DD_ACCOUNT_ varchar(64),
	QQ_ACCOUNT_ varchar(32),
	WC_OPEN_ACCOUNT_ varchar(64)
);

create table ibps_party_user_role (
	USER_ID_ varchar(64) not null,
	ROLE_ID_ varchar(64) not null,
	primary key (USER_ID_, ROLE_ID_)
);

create table ibps_party_user_group (
	GROUP_ID_ varchar(64) not null,
	USER_ID_ varchar(64) not null,
	primary key (GROUP_ID_, USER_ID_)
);

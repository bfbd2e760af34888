CREATE TABLE IF NOT EXISTS user_groups (id BIGINT AUTO_INCREMENT PRIMARY KEY, school_id BIGINT, group_id BIGINT,
    user_id BIGINT, user_type INT, del_msg_time DATETIME(3), create_time DATETIME(3));
CREATE TABLE IF NOT EXISTS groups_chat (id BIGINT AUTO_INCREMENT PRIMARY KEY, school_id BIGINT, group_id BIGINT,
    user_id BIGINT, top INT, create_time DATETIME(3));
CREATE TABLE IF NOT EXISTS msg (id BIGINT AUTO_INCREMENT PRIMARY KEY, school_id BIGINT, group_id BIGINT, chat_id BIGINT,
    user_id BIGINT, msg_type INT, content TEXT, is_read INT, create_time DATETIME(3));
CREATE TABLE IF NOT EXISTS notice (id BIGINT AUTO_INCREMENT PRIMARY KEY, school_id BIGINT, clazz_id BIGINT, user_id BIGINT,
    user_type INT, msg_type INT, title VARCHAR(255), content TEXT, is_delete BIGINT, create_time DATETIME(3));

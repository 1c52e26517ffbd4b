-- Admin program tables; runs at every start.
CREATE TABLE IF NOT EXISTS admin_user (
    id          BIGINT PRIMARY KEY,
    username    VARCHAR(64)  NOT NULL,
    password    VARCHAR(128),
    salt        VARCHAR(64),
    name        VARCHAR(64),
    org_id      BIGINT,
    is_enabled  BOOLEAN      NOT NULL DEFAULT FALSE,
    is_deleted  SMALLINT     NOT NULL DEFAULT 0,
    create_user BIGINT,
    create_time TIMESTAMP    DEFAULT now(),
    update_user BIGINT,
    update_time TIMESTAMP
);

CREATE TABLE IF NOT EXISTS admin_role (
    id          BIGINT PRIMARY KEY,
    code        VARCHAR(64),
    name        VARCHAR(64),
    description VARCHAR(255),
    is_deleted  SMALLINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS admin_menu (
    id         BIGINT PRIMARY KEY,
    parent_id  BIGINT,
    name       VARCHAR(64),
    path       VARCHAR(255),
    icon       VARCHAR(64),
    order_no   INTEGER,
    menu_type  INTEGER,
    is_hidden  SMALLINT NOT NULL DEFAULT 0,
    is_deleted SMALLINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS admin_user_role (
    user_id BIGINT NOT NULL,
    role_id BIGINT NOT NULL
);

CREATE TABLE IF NOT EXISTS admin_role_menu (
    role_id         BIGINT NOT NULL,
    menu_id         BIGINT NOT NULL,
    selected_status VARCHAR(1)
);

CREATE TABLE IF NOT EXISTS admin_org (
    id        BIGINT PRIMARY KEY,
    parent_id BIGINT,
    name      VARCHAR(128),
    code      VARCHAR(64),
    order_no  INTEGER
);

CREATE TABLE IF NOT EXISTS admin_dict (
    id         BIGINT PRIMARY KEY,
    parent_id  BIGINT,
    dict_type  VARCHAR(64),
    value      VARCHAR(64),
    label      VARCHAR(128),
    order_no   INTEGER,
    is_hidden  SMALLINT NOT NULL DEFAULT 0,
    is_deleted SMALLINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS admin_area (
    area_id      BIGINT PRIMARY KEY,
    area_code    BIGINT,
    parent_code  BIGINT,
    name         VARCHAR(128),
    layer        INTEGER,
    order_num    INTEGER,
    status       INTEGER DEFAULT 1,
    remark       VARCHAR(255),
    gmt_create   TIMESTAMP,
    gmt_modified TIMESTAMP
);

CREATE TABLE IF NOT EXISTS admin_menu_icon (
    id   BIGINT PRIMARY KEY,
    icon VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS admin_user_info (
    id      BIGINT PRIMARY KEY,
    user_id BIGINT,
    avatar  VARCHAR(255),
    phone   VARCHAR(32),
    email   VARCHAR(128)
);

CREATE TABLE IF NOT EXISTS admin_user_log (
    id          BIGINT PRIMARY KEY,
    username    VARCHAR(64),
    operation   VARCHAR(255),
    method      VARCHAR(16),
    url         VARCHAR(255),
    create_time TIMESTAMP
);

-- Tables of the program; runs at every start.

-- ClipTableDao works on PostGIS geometries.
CREATE EXTENSION IF NOT EXISTS postgis;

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

-- Data-resource, map, developer, OAuth and open-platform tables of the 001_common DAOs.
CREATE TABLE IF NOT EXISTS om_api_category (
    id   BIGSERIAL PRIMARY KEY,
    name TEXT
);

CREATE TABLE IF NOT EXISTS om_api_platform (
    id   BIGSERIAL PRIMARY KEY,
    name TEXT
);

CREATE TABLE IF NOT EXISTS om_api_resource (
    id          BIGSERIAL PRIMARY KEY,
    name        TEXT,
    url         TEXT,
    category_id BIGINT,
    platform_id BIGINT
);

CREATE TABLE IF NOT EXISTS om_app (
    id      BIGSERIAL PRIMARY KEY,
    name    TEXT,
    user_id BIGINT
);

CREATE TABLE IF NOT EXISTS om_app_key (
    id          BIGSERIAL PRIMARY KEY,
    app_id      BIGINT,
    name        TEXT,
    platform_id BIGINT,
    app_key     TEXT,
    app_secret  TEXT,
    dev_userid  BIGINT,
    key_desc    TEXT,
    create_user BIGINT,
    create_time TIMESTAMP,
    update_user BIGINT,
    update_time TIMESTAMP
);

CREATE TABLE IF NOT EXISTS om_app_key_api (
    app_id BIGINT,
    key_id BIGINT,
    api_id BIGINT
);

CREATE TABLE IF NOT EXISTS om_app_key_engine (
    id            BIGINT PRIMARY KEY,
    app_key_id    BIGINT,
    engine_key_id BIGINT
);

CREATE TABLE IF NOT EXISTS oauth_client_details (
    client_id              TEXT PRIMARY KEY,
    client_secret          TEXT,
    scope                  TEXT,
    authorized_grant_types TEXT
);

CREATE TABLE IF NOT EXISTS clip_table (
    columnnames    TEXT,
    oldcolumnnames TEXT,
    newtable       TEXT,
    oldtable       TEXT,
    gridtable      TEXT,
    geohashtable   TEXT,
    field          TEXT,
    typname        TEXT,
    geometrytype   TEXT,
    boxs           TEXT,
    dimension      INTEGER,
    minx           DOUBLE PRECISION,
    miny           DOUBLE PRECISION,
    maxx           DOUBLE PRECISION,
    maxy           DOUBLE PRECISION,
    epsg           INTEGER
);

CREATE TABLE IF NOT EXISTS dr_dataset_file (
    dataset_id BIGINT,
    file_id    BIGINT
);

CREATE TABLE IF NOT EXISTS dr_dataset_layer (
    dataset_id BIGINT,
    layer_id   BIGINT,
    sort       INTEGER
);

CREATE TABLE IF NOT EXISTS dr_dataset_manager (
    id            BIGSERIAL PRIMARY KEY,
    name          TEXT,
    datasource_id BIGINT,
    description   TEXT
);

CREATE TABLE IF NOT EXISTS dev_user_info (
    id         BIGSERIAL PRIMARY KEY,
    user_id    BIGINT,
    real_name  TEXT,
    is_deleted INTEGER
);

CREATE TABLE IF NOT EXISTS dr_clip_datasource (
    id                      BIGSERIAL PRIMARY KEY,
    geohashtalbe            TEXT,
    clip_type               TEXT,
    leftpoint               TEXT,
    rightpoint              TEXT,
    name                    TEXT,
    clip_num                INTEGER,
    sm_map_service_id       BIGINT,
    sm_map_individuation_id BIGINT,
    dr_dataset_manager_id   BIGINT,
    is_default              TEXT,
    status                  TEXT,
    datasetstatus           TEXT,
    create_user             BIGINT,
    create_time             TIMESTAMP,
    update_user             BIGINT,
    update_time             TIMESTAMP
);

CREATE TABLE IF NOT EXISTS dr_clip_table (
    dr_clip_datasource_id BIGINT,
    oldtable              TEXT,
    newtable              TEXT
);

CREATE TABLE IF NOT EXISTS dr_file_info (
    id        BIGSERIAL PRIMARY KEY,
    file_name TEXT,
    file_url  TEXT,
    file_size BIGINT,
    file_type TEXT
);

CREATE TABLE IF NOT EXISTS dr_dataset_import (
    id            BIGSERIAL PRIMARY KEY,
    dataset_id    BIGINT,
    layer_name    TEXT,
    import_script TEXT
);

CREATE TABLE IF NOT EXISTS om_engine_key (
    id          BIGSERIAL PRIMARY KEY,
    name        TEXT,
    engine_type TEXT,
    key_content TEXT
);

CREATE TABLE IF NOT EXISTS sm_map_individuation (
    id     BIGSERIAL PRIMARY KEY,
    name   TEXT,
    map_id BIGINT
);

CREATE TABLE IF NOT EXISTS sm_map_layer_style (
    id               BIGSERIAL PRIMARY KEY,
    individuation_id BIGINT,
    map_id           BIGINT,
    layer_id         BIGINT,
    style_name       TEXT,
    sld              TEXT,
    create_user      BIGINT,
    create_time      TIMESTAMP,
    update_user      BIGINT,
    update_time      TIMESTAMP
);

CREATE TABLE IF NOT EXISTS sm_map_service (
    id                BIGSERIAL PRIMARY KEY,
    gis_id            BIGINT,
    dataset_id        BIGINT,
    datadir_id        BIGINT,
    service_cname     TEXT,
    service_ename     TEXT,
    map_service_type  TEXT,
    service_category  TEXT,
    service_status    TEXT,
    spatial_reference TEXT,
    tile_caching      TEXT,
    if_caching        TEXT,
    spatial_index     TEXT,
    publish_by        TEXT,
    publish_time      TIMESTAMP,
    editable          TEXT,
    service_flag      TEXT,
    map_type          TEXT,
    thumbnail         TEXT,
    clicks            BIGINT,
    remarks           TEXT,
    is_deleted        INTEGER,
    service_url       TEXT,
    create_user       BIGINT,
    create_time       TIMESTAMP,
    update_user       BIGINT,
    update_time       TIMESTAMP
);

CREATE TABLE IF NOT EXISTS sm_map_template (
    id      BIGSERIAL PRIMARY KEY,
    name    TEXT,
    content TEXT
);

CREATE TABLE IF NOT EXISTS sm_map_tiles (
    id             BIGSERIAL PRIMARY KEY,
    gis_id         BIGINT,
    map_name       TEXT,
    service_id     BIGINT,
    slicing_scheme INTEGER,
    scheme_path    TEXT,
    scheme_content TEXT,
    server_ip      TEXT,
    tile_path      TEXT,
    tile_minlevel  INTEGER,
    tile_maxlevel  INTEGER,
    source_path    TEXT,
    tile_type      INTEGER,
    tile_format    INTEGER,
    area_path      TEXT,
    area_min_x     DOUBLE PRECISION,
    area_min_y     DOUBLE PRECISION,
    area_max_x     DOUBLE PRECISION,
    area_max_y     DOUBLE PRECISION,
    save_format    INTEGER,
    tile_root_url  TEXT,
    status         INTEGER,
    tile_version   INTEGER,
    totals_count   INTEGER,
    create_user    BIGINT,
    create_time    TIMESTAMP,
    update_user    BIGINT,
    update_time    TIMESTAMP
);

CREATE TABLE IF NOT EXISTS dr_spatialdata_datasource (
    id                  BIGSERIAL PRIMARY KEY,
    datasource_name     TEXT,
    datasource_type     TEXT,
    conn_model          INTEGER,
    drivername          TEXT,
    infoconnect_type    TEXT,
    datasource_classify TEXT,
    datasource_url      TEXT,
    database_name       TEXT,
    database_schema     TEXT,
    database_version    TEXT,
    datasource_username TEXT,
    datasource_password TEXT,
    microservice_url    TEXT,
    redis_selectdb      INTEGER,
    instance_name       TEXT,
    portal_default      INTEGER,
    sync_time           TIMESTAMP,
    work_space_id       BIGINT,
    work_space_name     TEXT,
    remarks             TEXT,
    conn_status         INTEGER,
    is_default          TEXT,
    create_user         BIGINT,
    create_time         TIMESTAMP,
    update_user         BIGINT,
    update_time         TIMESTAMP
);

CREATE TABLE IF NOT EXISTS dr_spatialdata_import (
    id               BIGSERIAL PRIMARY KEY,
    datasource_id    BIGINT,
    itable_name      TEXT,
    show_table_name  TEXT,
    instruction      TEXT,
    layer_type       TEXT,
    other_layertype  TEXT,
    database_type    TEXT,
    import_type      TEXT,
    file_id          BIGINT,
    file_url         TEXT,
    file_size        REAL,
    data_size        BIGINT,
    thum_url         TEXT,
    min_x            TEXT,
    min_y            TEXT,
    max_x            TEXT,
    max_y            TEXT,
    epsg             TEXT,
    wkt_short_name   TEXT,
    spatialdata_type TEXT,
    usage_scope      TEXT,
    import_time      TIMESTAMP,
    map_type         INTEGER,
    promulgator      TEXT,
    create_user      BIGINT,
    create_time      TIMESTAMP,
    update_user      BIGINT,
    update_time      TIMESTAMP
);

CREATE TABLE IF NOT EXISTS sm_standard_layer (
    id         BIGSERIAL PRIMARY KEY,
    name       TEXT,
    layer_type TEXT
);

CREATE TABLE IF NOT EXISTS t_map_cover (
    id   BIGSERIAL PRIMARY KEY,
    name TEXT
);

CREATE TABLE IF NOT EXISTS t_map_cover_details (
    id       BIGSERIAL PRIMARY KEY,
    cover_id BIGINT,
    name     TEXT,
    value    TEXT
);

CREATE TABLE IF NOT EXISTS dev_user_cropcert (
    id         BIGSERIAL PRIMARY KEY,
    user_id    BIGINT,
    corp_name  TEXT,
    is_deleted INTEGER
);

CREATE TABLE IF NOT EXISTS dr_workspace (
    id          BIGSERIAL PRIMARY KEY,
    name        TEXT,
    ws_desc     TEXT,
    ws_label    TEXT,
    create_user BIGINT,
    create_time TIMESTAMP,
    update_user BIGINT,
    update_time TIMESTAMP
);

CREATE TABLE IF NOT EXISTS dr_workspace_dataset (
    workspace_id BIGINT,
    dataset_id   BIGINT
);

CREATE TABLE IF NOT EXISTS dr_workspace_datasource (
    workspace_id  BIGINT,
    datasource_id BIGINT
);

-- The developer account table that DevUserInfoDao copies admin_user rows into.
CREATE TABLE IF NOT EXISTS dev_user (
    id            BIGINT PRIMARY KEY,
    username      VARCHAR(64),
    password      VARCHAR(128),
    salt          VARCHAR(64),
    username_type INTEGER,
    dev_type      BIGINT,
    is_enabled    SMALLINT NOT NULL DEFAULT 0,
    is_deleted    SMALLINT NOT NULL DEFAULT 0,
    create_user   BIGINT,
    create_time   TIMESTAMP
);

-- Seed rows; each insert does nothing when its row is present.
-- The admin account; its password is in the README.
INSERT INTO admin_user (id, username, password, name, is_enabled, is_deleted)
VALUES (1, 'admin', '$2a$10$PC24CsI/Njtn6kK8.xY7VOiGEeOEPT97jyQ7Fn38KKodEQLqBAdTu', '管理员', FALSE, 0)
ON CONFLICT (id) DO NOTHING;

-- Menus: a directory, its menus, a button, and one hidden menu.
INSERT INTO admin_menu (id, parent_id, name, path, icon, order_no, menu_type, is_hidden, is_deleted) VALUES
    (1, 0, '系统管理', '/system', 'setting', 1, 1, 0, 0),
    (2, 1, '用户管理', '/system/user', 'user', 1, 2, 0, 0),
    (3, 2, '新增用户', '', '', 1, 3, 0, 0),
    (4, 1, '角色管理', '/system/role', 'team', 2, 2, 0, 0),
    (5, 1, '菜单管理', '/system/menu', 'menu', 3, 2, 0, 0),
    (6, 1, '操作日志', '/system/log', 'file', 4, 2, 1, 0)
ON CONFLICT (id) DO NOTHING;

-- The menuType dictionary group and its items.
INSERT INTO admin_dict (id, parent_id, dict_type, value, label, order_no, is_hidden, is_deleted) VALUES
    (1, NULL, NULL, 'menuType', '菜单类型', 1, 0, 0),
    (2, 1, 'menuType', '1', '目录', 1, 0, 0),
    (3, 1, 'menuType', '2', '菜单', 2, 0, 0),
    (4, 1, 'menuType', '3', '按钮', 3, 0, 0)
ON CONFLICT (id) DO NOTHING;

-- The icons that the menu editor offers, as the seeded menus use them.
INSERT INTO admin_menu_icon (id, icon) VALUES
    (1, 'setting'),
    (2, 'user'),
    (3, 'team'),
    (4, 'menu'),
    (5, 'file')
ON CONFLICT (id) DO NOTHING;

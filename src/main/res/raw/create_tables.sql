-- Schema of tab1.db: EventDatabase.executeSqlScript runs each statement of this file in order.
-- evento: one punch, lido 0 = pending offline, 2 = being sent, 1 = synced, 3 = refused.
CREATE TABLE IF NOT EXISTS evento (
    codigo INTEGER PRIMARY KEY AUTOINCREMENT,
    dtcadastro TEXT DEFAULT (datetime('now', 'localtime')),
    dtupdate TEXT,
    dtevento TEXT DEFAULT (datetime('now', 'localtime')),
    cod_evento_nuvem INTEGER,
    fotolength INTEGER,
    latitude REAL,
    longitude REAL,
    lido INTEGER NOT NULL DEFAULT 0,
    nome TEXT,
    depto TEXT,
    humor TEXT,
    retorno_nuvem TEXT,
    foto TEXT,
    qrcode TEXT,
    cod_centro_custo_nuvem INTEGER,
    cod_pessoa_nuvem INTEGER,
    app_debug TEXT,
    cerca_digital TEXT
);
-- ajustes_sistema: the single row of settings the server sends (flags 0/1, cc = JSON list).
CREATE TABLE IF NOT EXISTS ajustes_sistema (
    codigo INTEGER PRIMARY KEY AUTOINCREMENT,
    qrcode_camera_frontal INTEGER NOT NULL DEFAULT 0,
    humor INTEGER NOT NULL DEFAULT 0,
    validar_cerca_digital INTEGER NOT NULL DEFAULT 0,
    validar_ifponto_tab INTEGER NOT NULL DEFAULT 0,
    gps_obrigatorio INTEGER NOT NULL DEFAULT 0,
    qrcode_com_foto INTEGER NOT NULL DEFAULT 0,
    centro_custo INTEGER NOT NULL DEFAULT 0,
    ultimos_registros INTEGER NOT NULL DEFAULT 0,
    confirmar_marcacao_hr_extra INTEGER NOT NULL DEFAULT 0,
    liveness INTEGER NOT NULL DEFAULT 0,
    online INTEGER NOT NULL DEFAULT 0,
    foto_auto INTEGER NOT NULL DEFAULT 0,
    cc TEXT
);
-- ajustes_app: the app's own settings.
CREATE TABLE IF NOT EXISTS ajustes_app (
    codigo INTEGER PRIMARY KEY AUTOINCREMENT,
    sistema TEXT,
    url_sistema TEXT,
    tipo_marcacao TEXT,
    idioma TEXT
);
-- location: positions taken for the events.
CREATE TABLE IF NOT EXISTS location (
    codigo INTEGER PRIMARY KEY AUTOINCREMENT,
    latitude REAL,
    longitude REAL,
    dtcadastro TEXT DEFAULT (datetime('now', 'localtime'))
);

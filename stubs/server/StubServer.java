/*
 * StubServer: a stand-in for the app's server, the one behind "<url>db/siin_app.php", written from
 * the app's side of the protocol (app/database/AccessRequester.kt builds the requests,
 * app/network/AccessResponseCallback.kt reads the answers into app/model/Resposta). It is not the
 * real server and holds none of its logic beyond what the app shows: it answers from its data file
 * (stubs/server/data.json: systems, settings, cost centres, employees with QR codes and reference
 * photos) and keeps the punches it receives in memory. JDK only; listens on 127.0.0.1.
 *
 * Wire format, as the app encodes it:
 *  - POST <base>db/siin_app.php?app=tab&v=3.0.3&fn=<fn>, multipart parts unixtime, versao, dados.
 *  - key = take(32) of "app3.0.3-" + chave (Kotlin template: an unset chave gives "null"), then
 *    left-padded with '0' to 32 characters (AppPreferences.crypt); AES/CBC/PKCS5Padding, IV =
 *    the bytes of "1234567911011121"; Base64 text.
 *  - fn=pegaURLSistemaCliente: dados = Base64(AES(JSON of Acesso)).
 *    Other fns: dados = plain JSON of Acesso whose own "dados" = Base64(AES({"fn","versao"})).
 *  - Answer (HTTP 200, text/plain): Base64(AES(JSON of Resposta)) with the request's key and IV.
 *    A request it cannot read gets HTTP 400 (the app's "communication failure").
 *
 * Start: java stubs/server/StubServer.java stubs/server/data.json 8765
 * In process: StubServer s = new StubServer(dataFile, 0).start(); s.url(); s.events(); s.stop();
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.*;
import javax.crypto.Cipher;
import javax.crypto.spec.*;
import javax.imageio.ImageIO;

public final class StubServer {
    static final String VERSAO = "3.0.3";
    static final byte[] IV = "1234567911011121".getBytes(StandardCharsets.UTF_8);
    static final DateTimeFormatter DATA_HORA = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The settings that EventDatabase.saveSettings reads from Resposta, by their JSON names. */
    static final String[] AJUSTES = {"qrcode_camera_frontal", "humor", "validar_cerca_digital",
            "validar_ifponto_tab", "gps_obrigatorio", "qrcode_com_foto", "centro_custo",
            "ultimos_registros", "confirmar_marcacao_hr_extra", "liveness", "online", "foto_auto"};
    /** The app treats a refusal holding this phrase as "tablet not enabled" (EventDatabase, QR screen). */
    static final String NAO_HABILITADO = "Tablet não liberado para este sistema. Habilitar ifPontoTab no cadastro do sistema.";

    private final Path dataFile;
    private final int requestedPort;
    private final Map<String, Object> data;
    private final List<Map<String, Object>> events = new ArrayList<>();
    private int nextEvent = 1;
    private HttpServer http;

    public StubServer(Path dataFile, int port) throws IOException {
        this.dataFile = dataFile.toAbsolutePath();
        this.requestedPort = port;
        this.data = map(Json.parse(Files.readString(this.dataFile)));
    }

    public StubServer(String dataFile, int port) throws IOException {
        this(Paths.get(dataFile), port);
    }

    public synchronized StubServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app is given, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The punches received so far, oldest first. */
    public synchronized List<Map<String, Object>> events() {
        return new ArrayList<>(events);
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("uso: java stubs/server/StubServer.java <dados.json> <porta>");
            System.exit(2);
        }
        StubServer server = new StubServer(args[0], Integer.parseInt(args[1])).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("StubServer " + server.url() + " (dados: " + server.dataFile + ")");
    }

    // ---- HTTP and the app's encoding ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!"POST".equals(ex.getRequestMethod()) || !path.endsWith("db/siin_app.php")) {
                send(ex, 404, "Não encontrado: " + path);
                return;
            }
            String fn = fn(ex.getRequestURI());
            String dados = multipart(ex).get("dados");
            if (fn == null || dados == null || dados.isBlank()) {
                send(ex, 400, "Requisição sem fn ou dados");
                return;
            }
            // pegaURLSistemaCliente: the whole Acesso is sealed. Others: the plain Acesso carries a
            // sealed {"fn","versao"} in its own "dados". Try each key the data knows.
            boolean lookup = fn.equals("pegaURLSistemaCliente");
            Map<String, Object> acesso = lookup ? null : map(Json.parse(dados));
            Object sealed = lookup ? dados : acesso.get("dados");
            String key = sealed != null ? null : key(map(system(acesso.get("sistema"))).get("chave"));
            for (String k : sealed instanceof String ? keys() : Set.<String>of()) {
                Map<String, Object> open = decrypt((String) sealed, k);
                if (open != null && (lookup || fn.equals(open.get("fn")))) {
                    acesso = lookup ? open : acesso;
                    key = k;
                    break;
                }
            }
            if (acesso == null || key == null) {
                send(ex, 400, "Dados não decifrados");
                return;
            }
            String resposta = Json.write(answer(fn, acesso));
            System.out.println(fn + " -> " + resposta);
            send(ex, 200, Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key, resposta.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            send(ex, 400, "Requisição inválida: " + e);
        }
    }

    /** The AES key as the app derives it from a chave (take(32), then crypt's padding). */
    static String key(Object chave) {
        String k = "app" + VERSAO + "-" + chave;
        k = k.substring(0, Math.min(32, k.length()));
        return "0".repeat(32 - k.length()) + k;
    }

    /** Keys of every system's chave, and of an unset one. */
    private Set<String> keys() {
        Set<String> keys = new LinkedHashSet<>();
        for (Map<String, Object> sys : list(data.get("sistemas"))) {
            keys.add(key(sys.get("chave")));
        }
        keys.add(key(null));
        return keys;
    }

    static byte[] aes(int mode, String key, byte[] input) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(IV));
        return cipher.doFinal(input);
    }

    static Map<String, Object> decrypt(String base64, String key) {
        try {
            byte[] plain = aes(Cipher.DECRYPT_MODE, key, Base64.getMimeDecoder().decode(base64.trim()));
            Object value = Json.parse(new String(plain, StandardCharsets.UTF_8));
            return value instanceof Map ? map(value) : null;
        } catch (Exception e) {
            return null;
        }
    }

    static String fn(URI uri) {
        Matcher m = Pattern.compile("(?:^|&)fn=([^&]*)").matcher(str(uri.getRawQuery()));
        return m.find() ? URLDecoder.decode(m.group(1), StandardCharsets.UTF_8) : null;
    }

    /** The form-data parts by name, as UTF-8 text (OkHttp's MultipartBody layout). */
    static Map<String, String> multipart(HttpExchange ex) throws IOException {
        Map<String, String> parts = new HashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundary = type.substring(at + 9).split(";")[0].trim().replace("\"", "");
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            Matcher m = name.matcher(sep < 0 ? "" : part.substring(0, sep));
            if (m.find()) {
                String content = part.substring(sep + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                parts.put(m.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return parts;
    }

    static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- The four functions, answered from the data ----

    private Map<String, Object> answer(String fn, Map<String, Object> acesso) throws IOException {
        if (fn.equals("pegaURLSistemaCliente")) {
            String codigo = str(acesso.get("nome_sistema")).trim();
            Map<String, Object> sys = system(codigo);
            if (sys == null) {
                return refuse(fn, "Sistema \"" + codigo + "\" não encontrado. Verifique o código informado.");
            }
            Map<String, Object> r = ok(fn, sys, "Sistema localizado.");
            r.put("nome", sys.get("nome"));
            String url = str(sys.get("url"));
            url = url.startsWith("http") ? url : url() + url;
            // The app appends "/" itself (ValidationResponseHandler, TipoMarcacaoObserver).
            r.put("url", url.endsWith("/") ? url.substring(0, url.length() - 1) : url);
            return r;
        }
        Map<String, Object> sys = system(acesso.get("sistema"));
        if (sys == null) {
            return refuse(fn, "Sistema não encontrado. Configure o sistema do tablet.");
        }
        if (!Boolean.TRUE.equals(sys.get("ifponto_tab_habilitado"))) {
            return refuse(fn, NAO_HABILITADO);
        }
        switch (fn) {
            case "validarifPontoTAB": {
                Map<String, Object> r = ok(fn, sys, "Tablet validado.");
                Map<String, Object> ajustes = map(sys.get("ajustes"));
                for (String name : AJUSTES) {
                    Object v = ajustes.get(name);
                    r.put(name, v instanceof Number ? ((Number) v).intValue() : 0);
                }
                r.put("cc", list(sys.get("centros_custo"))); // CostCenter: codigo, nome, cliente
                return r;
            }
            case "validarQRCodeMaisRegistrarPonto": {
                // The app sends the whole scanned text of an employee QR, "sistema|código" (its first
                // part names the system, BarcodeScanListener); the employee is the second part.
                String qr = str(acesso.get("qrcode")).trim();
                String[] parts = qr.split("\\|", -1);
                qr = parts.length > 1 ? parts[1].trim() : qr;
                for (Map<String, Object> emp : list(sys.get("funcionarios"))) {
                    if (!qr.isEmpty() && qr.equals(emp.get("qrcode"))) {
                        return punch(fn, sys, emp, acesso);
                    }
                }
                return refuse(fn, "QR Code não reconhecido. Procure o RH.");
            }
            case "registroFotoAppOnlineUmParaN": {
                BufferedImage photo = image(str(acesso.get("registro_foto")));
                if (photo == null) {
                    return refuse(fn, "Foto não recebida ou inválida. Tente novamente.");
                }
                Map<String, Object> emp = recognise(sys, photo);
                if (emp == null) {
                    return refuse(fn, "Funcionário não reconhecido. Tente novamente.");
                }
                LocalDateTime when = when(acesso);
                Map<String, Object> ajustes = map(sys.get("ajustes"));
                String jornada = str(emp.get("jornada"));
                if (Long.valueOf(1).equals(ajustes.get("confirmar_marcacao_hr_extra")) && !jornada.isEmpty()
                        && !"ok".equals(acesso.get("confirmado")) && !within(jornada, when.toLocalTime())) {
                    Map<String, Object> r = refuse(fn, "Marcação fora da jornada.");
                    r.put("confirmar", true);
                    r.put("nome", emp.get("nome"));
                    r.put("confirma_titulo", "Marcação fora da jornada (" + jornada + ")");
                    r.put("confirma_msg", emp.get("nome") + ", informe o motivo da hora extra.");
                    return r;
                }
                return punch(fn, sys, emp, acesso);
            }
            default:
                return refuse(fn, "Função desconhecida: " + fn);
        }
    }

    /** A Resposta (by its JSON names); a refusal has no system. */
    private static Map<String, Object> ok(String fn, Map<String, Object> sys, String info) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", sys != null);
        r.put("info", info);
        r.put("fn", fn);
        r.put("sistema", sys == null ? null : sys.get("codigo"));
        r.values().remove(null);
        return r;
    }

    private static Map<String, Object> refuse(String fn, String info) {
        return ok(fn, null, info);
    }

    /** Stores the punch under a new event code and answers the employee with it. */
    private synchronized Map<String, Object> punch(String fn, Map<String, Object> sys, Map<String, Object> emp, Map<String, Object> acesso) {
        int code = nextEvent++;
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("cod_evento", code);
        event.put("fn", fn);
        event.put("sistema", sys.get("codigo"));
        event.put("nome", emp.get("nome"));
        event.put("qrcode", emp.get("qrcode"));
        event.put("data_hora", DATA_HORA.format(when(acesso)));
        for (String name : new String[] {"humor", "cod_centro_custo", "latitude", "longitude", "foto_l", "motivo_extra", "confirmado"}) {
            if (acesso.get(name) != null) {
                event.put(name, acesso.get(name));
            }
        }
        events.add(event);
        System.out.println("evento " + Json.write(event));
        Map<String, Object> r = ok(fn, sys, "Ponto registrado.");
        r.put("nome", emp.get("nome"));
        r.put("depto", emp.get("depto"));
        r.put("cod_evento", String.valueOf(code));
        r.put("codigo", code);
        return r;
    }

    private Map<String, Object> system(Object codigo) {
        for (Map<String, Object> sys : list(data.get("sistemas"))) {
            if (codigo != null && str(sys.get("codigo")).equalsIgnoreCase(str(codigo).trim())) {
                return sys;
            }
        }
        return null;
    }

    /** The time the app gives (data_hora, sent when the tablet is offline-first), else now. */
    static LocalDateTime when(Map<String, Object> acesso) {
        try {
            return LocalDateTime.parse(str(acesso.get("data_hora")), DATA_HORA);
        } catch (RuntimeException e) {
            return LocalDateTime.now().withNano(0);
        }
    }

    static boolean within(String jornada, LocalTime t) {
        String[] ends = jornada.split("-");
        return !t.isBefore(LocalTime.parse(ends[0].trim())) && !t.isAfter(LocalTime.parse(ends[1].trim()));
    }

    // ---- Photo recognition: mean absolute difference of 32x32 grey thumbnails ----

    static BufferedImage image(String base64) {
        try {
            return base64.isEmpty() ? null : ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The employee whose reference photo (as is, or mirrored as the app's front camera does) is nearest, within the threshold. */
    private Map<String, Object> recognise(Map<String, Object> sys, BufferedImage photo) throws IOException {
        double limit = data.get("limiar_foto") instanceof Number ? ((Number) data.get("limiar_foto")).doubleValue() : 12;
        double[] seen = grey(photo, false);
        Map<String, Object> best = null;
        double bestDiff = limit;
        for (Map<String, Object> emp : list(sys.get("funcionarios"))) {
            if (emp.get("foto") == null) {
                continue;
            }
            BufferedImage ref = ImageIO.read(dataFile.resolveSibling(str(emp.get("foto"))).toFile());
            for (boolean mirror : new boolean[] {false, true}) {
                double[] g = grey(ref, mirror);
                double diff = 0;
                for (int i = 0; i < g.length; i++) {
                    diff += Math.abs(g[i] - seen[i]) / g.length;
                }
                if (diff < bestDiff) {
                    bestDiff = diff;
                    best = emp;
                }
            }
        }
        return best;
    }

    static double[] grey(BufferedImage img, boolean mirror) {
        int n = 32, w = img.getWidth(), h = img.getHeight();
        double[] out = new double[n * n];
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                int x0 = x * w / n, x1 = Math.max(x0 + 1, (x + 1) * w / n);
                int y0 = y * h / n, y1 = Math.max(y0 + 1, (y + 1) * h / n);
                double sum = 0;
                for (int yy = y0; yy < y1; yy++) {
                    for (int xx = x0; xx < x1; xx++) {
                        int rgb = img.getRGB(xx, yy);
                        sum += 0.299 * (rgb >> 16 & 255) + 0.587 * (rgb >> 8 & 255) + 0.114 * (rgb & 255);
                    }
                }
                out[y * n + (mirror ? n - 1 - x : x)] = sum / ((x1 - x0) * (y1 - y0));
            }
        }
        return out;
    }

    // ---- Small helpers and a minimal JSON reader/writer ----

    static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object o) {
        return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<>();
    }

    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json p = new Json(text);
            Object v = p.value();
            p.eat(' '); // skips trailing white space
            if (p.i != text.length()) {
                throw new IllegalArgumentException("JSON: sobra na posição " + p.i);
            }
            return v;
        }

        private boolean eat(char c) {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
            boolean found = i < s.length() && s.charAt(i) == c;
            i += found ? 1 : 0;
            return found;
        }

        private void expect(char c) {
            if (!eat(c)) {
                throw new IllegalArgumentException("JSON: esperado '" + c + "' na posição " + i);
            }
        }

        private Object value() {
            if (eat('{')) {
                Map<String, Object> m = new LinkedHashMap<>();
                if (!eat('}')) {
                    do {
                        String k = string();
                        expect(':');
                        m.put(k, value());
                    } while (eat(','));
                    expect('}');
                }
                return m;
            }
            if (eat('[')) {
                List<Object> l = new ArrayList<>();
                if (!eat(']')) {
                    do {
                        l.add(value());
                    } while (eat(','));
                    expect(']');
                }
                return l;
            }
            if (s.charAt(i) == '"') {
                return string();
            }
            for (String word : new String[] {"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            String n = s.substring(start, i);
            return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n);
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            for (char c = s.charAt(i++); c != '"'; c = s.charAt(i++)) {
                if (c == '\\') {
                    c = s.charAt(i++);
                    int at = "nrtbf".indexOf(c);
                    if (c == 'u') {
                        c = (char) Integer.parseInt(s.substring(i, i + 4), 16);
                        i += 4;
                    } else if (at >= 0) {
                        c = "\n\r\t\b\f".charAt(at);
                    }
                }
                b.append(c);
            }
            return b.toString();
        }

        static String write(Object v) {
            if (v instanceof String) {
                StringBuilder b = new StringBuilder("\"");
                for (char c : ((String) v).toCharArray()) {
                    b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
                }
                return b.append('"').toString();
            }
            StringJoiner out = new StringJoiner(",", v instanceof Map ? "{" : "[", v instanceof Map ? "}" : "]");
            if (v instanceof Map) {
                ((Map<?, ?>) v).forEach((k, x) -> out.add(write(String.valueOf(k)) + ":" + write(x)));
            } else if (v instanceof Collection) {
                ((Collection<?>) v).forEach(x -> out.add(write(x)));
            } else {
                return String.valueOf(v);
            }
            return out.toString();
        }
    }
}

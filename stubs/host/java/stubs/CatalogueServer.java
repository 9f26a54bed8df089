// Stand-in (the local replacement) for the movie catalogue API (yst.am / yts.lt), the popular list
// (movies-catalog.example), the remote settings (settings.example) and the movie-info API
// (www.omdbapi.com). Every answer is computed from the data files in stubs/data/.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class CatalogueServer {
    private static final String DATA = "stubs/data/";
    private static final String JSON = "application/json; charset=utf-8";
    private static final int LIMIT = 20;

    /** The JSON served at https://settings.example/yts/settings.json; a test may replace it. */
    public static String settings = read(DATA + "settings.json");

    private static HttpsServer server;
    private static List<JsonObject> movies;
    private static Set<String> images;
    private static byte[] placeholder;

    private CatalogueServer() {
    }

    /** Starts the server on 127.0.0.1:443 once per JVM; later calls do nothing. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            List<JsonObject> list = new ArrayList<>();
            Set<String> paths = new HashSet<>();
            for (JsonElement e : JsonParser.parseString(read(DATA + "catalogue.json")).getAsJsonArray()) {
                JsonObject movie = e.getAsJsonObject();
                list.add(movie);
                for (String key : movie.keySet()) {
                    if (key.contains("image")) {
                        paths.add(movie.get(key).getAsString());
                    }
                }
            }
            movies = list;
            images = paths;
            placeholder = Files.readAllBytes(Path.of(DATA + "placeholder.png"));

            char[] password = "changeit".toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(Path.of("target/stub-tls/server.p12"))) {
                keyStore.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            ssl.createSSLEngine();

            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            ExecutorService threads = Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, "catalogue-stub");
                thread.setDaemon(true);
                return thread;
            });
            https.setExecutor(threads);
            https.createContext("/", CatalogueServer::handle);
            // The dispatcher thread takes its daemon flag from the thread that starts the server.
            threads.submit(https::start).get();
            server = https;
        } catch (IOException | GeneralSecurityException | InterruptedException | ExecutionException e) {
            throw new IllegalStateException("catalogue stub could not start", e);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host"))
                    .replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String body = null;
            if (!exchange.getRequestMethod().equals("GET")) {
                send(exchange, 405, JSON, "{\"status\":\"error\",\"status_message\":\"Only GET\"}");
                return;
            }
            if (isHost(host, "yst.am") || isHost(host, "yts.lt")) {
                if (path.equals("/api/v2/list_movies.json")) {
                    body = list(query);
                } else if (path.equals("/api/v2/movie_details.json")) {
                    body = details(query.get("movie_id"));
                } else if (images.contains(path)) {
                    send(exchange, 200, "image/png", placeholder);
                    return;
                }
            } else if (host.equals("movies-catalog.example") && path.equals("/yts/popular.json")) {
                body = page(sorted(movies.stream(), "download_count"));
            } else if (host.equals("settings.example") && path.equals("/yts/settings.json")) {
                body = settings;
            } else if (host.equals("www.omdbapi.com") && path.equals("/")) {
                body = omdb(query.get("i"));
            }
            if (body == null) {
                send(exchange, 404, JSON, "{\"status\":\"error\",\"status_message\":\"Not found\"}");
            } else {
                send(exchange, 200, JSON, body);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, JSON, "{\"status\":\"error\",\"status_message\":\"" + e.getClass().getSimpleName() + "\"}");
        } finally {
            exchange.close();
        }
    }

    private static String list(Map<String, String> query) {
        String quality = filter(query, "quality");
        String genre = filter(query, "genre");
        String term = filter(query, "query_term");
        Matcher rating = Pattern.compile("\\d+(\\.\\d+)?").matcher(String.valueOf(query.get("minimum_rating")));
        double minimum = rating.find() ? Double.parseDouble(rating.group()) : 0;
        // Here query_term matches only a title substring or an exact IMDb code, whereas the YTS
        // list_movies API also matches actor and director names and their IMDb codes.
        Stream<JsonObject> found = movies.stream()
                .filter(m -> quality == null || torrents(m).anyMatch(t -> quality.equalsIgnoreCase(text(t, "quality"))))
                .filter(m -> genre == null || m.getAsJsonArray("genres").asList().stream()
                        .anyMatch(g -> genre.equalsIgnoreCase(g.getAsString())))
                .filter(m -> m.get("rating").getAsDouble() >= minimum)
                .filter(m -> term == null || text(m, "title").toLowerCase(Locale.ROOT).contains(term.toLowerCase(Locale.ROOT))
                        || term.equalsIgnoreCase(text(m, "imdb_code")));
        return page(sorted(found, filter(query, "sort_by")));
    }

    private static List<JsonObject> sorted(Stream<JsonObject> found, String sortBy) {
        String key = sortBy == null ? "date_added" : sortBy.toLowerCase(Locale.ROOT);
        Comparator<JsonObject> order;
        if (key.equals("peers") || key.equals("seeds")) {
            order = Comparator.comparingDouble(m -> torrents(m).mapToDouble(t -> t.get(key).getAsDouble()).max().orElse(0));
        } else {
            JsonElement sample = movies.get(0).get(key);
            String field = sample != null && sample.isJsonPrimitive() ? key : "date_uploaded_unix";
            order = movies.get(0).get(field).getAsJsonPrimitive().isString()
                    ? Comparator.comparing(m -> text(m, field))
                    : Comparator.comparingDouble(m -> m.has(field) ? m.get(field).getAsDouble() : 0);
        }
        // Results are always sorted descending; YTS also accepts an order_by parameter that can
        // ask for ascending order, which this code never reads.
        return found.sorted(order.reversed()).toList();
    }

    /**
     * Every answer is page 1 with at most 20 movies, and the page and limit parameters are
     * ignored. The YTS list_movies API pages through results and lets limit range from 1 to 50,
     * with 20 as the default.
     */
    private static String page(List<JsonObject> found) {
        JsonArray list = new JsonArray();
        found.stream().limit(LIMIT).forEach(list::add);
        JsonObject data = new JsonObject();
        data.addProperty("movie_count", found.size());
        data.addProperty("limit", LIMIT);
        data.addProperty("page_number", 1);
        data.add("movies", list);
        return ok(data);
    }

    private static String details(String id) {
        for (JsonObject movie : movies) {
            if (id != null && id.trim().equals(movie.get("id").getAsString())) {
                JsonObject data = new JsonObject();
                data.add("movie", movie);
                return ok(data);
            }
        }
        return "{\"status\":\"error\",\"status_message\":\"Movie not found\"}";
    }

    /**
     * No apikey parameter is checked here, whereas OMDb answers with an error when the key is
     * missing. Only lookups by the i parameter are served, and the answer carries a smaller set of
     * fields than OMDb returns.
     */
    private static String omdb(String imdbId) {
        JsonObject movie = movies.stream().filter(m -> text(m, "imdb_code").equalsIgnoreCase(String.valueOf(imdbId)))
                .findFirst().orElse(null);
        if (movie == null) {
            return "{\"Response\":\"False\",\"Error\":\"Incorrect IMDb ID.\"}";
        }
        JsonObject info = new JsonObject();
        info.addProperty("Title", text(movie, "title"));
        info.addProperty("Year", text(movie, "year"));
        info.addProperty("Rated", text(movie, "mpa_rating").isEmpty() ? "N/A" : text(movie, "mpa_rating"));
        info.addProperty("Runtime", text(movie, "runtime") + " min");
        info.addProperty("Genre", String.join(", ", movie.getAsJsonArray("genres").asList().stream()
                .map(JsonElement::getAsString).toList()));
        info.addProperty("Director", text(movie, "director"));
        info.addProperty("Writer", text(movie, "writer"));
        info.addProperty("Actors", text(movie, "actors"));
        info.addProperty("Plot", text(movie, "summary"));
        info.addProperty("imdbID", text(movie, "imdb_code"));
        info.addProperty("imdbRating", text(movie, "rating"));
        info.addProperty("Response", "True");
        return info.toString();
    }

    private static String ok(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "ok");
        answer.addProperty("status_message", "Query was successful");
        answer.add("data", data);
        return answer.toString();
    }

    private static Stream<JsonObject> torrents(JsonObject movie) {
        JsonArray torrents = movie.getAsJsonArray("torrents");
        return torrents == null ? Stream.empty() : torrents.asList().stream().map(JsonElement::getAsJsonObject);
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The query value, or null when it is absent, empty or "all" (no filter). */
    private static String filter(Map<String, String> query, String name) {
        String value = query.get(name);
        return value == null || value.isBlank() || value.equalsIgnoreCase("all") ? null : value.trim();
    }

    private static boolean isHost(String host, String domain) {
        return host.equals(domain) || host.endsWith("." + domain);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            values.putIfAbsent(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }

    private static String read(String path) {
        try {
            return Files.readString(Path.of(path));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

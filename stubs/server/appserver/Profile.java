package appserver;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The "mine" part of the server stand-in: user info, nickname, avatar upload (stored and served
 * back under the path it returns), the newest app version with its file, logout and account
 * deletion.
 */
final class Profile {
    private final AppServer server;

    private Profile(AppServer server) {
        this.server = server;
    }

    static void install(AppServer server) {
        Profile profile = new Profile(server);
        server.route("GET mbr/user/app/info", true, r -> profile.userData(r.user));
        server.route("POST mbr/user/app/edit", true, profile::edit);
        server.route("POST mbr/user/app/avatar", true, profile::avatar);
        server.route("POST mbr/version/app/newVersion", false, profile::version);
        server.route("GET logout", true, r -> {
            server.sessions.remove(r.exchange.getRequestHeaders().getFirst("Authorization"));
            return AppServer.ok(Map.of());
        });
        server.route("GET mbr/user/app/deleteUser", true, r -> {
            server.endSessions(r.user);
            server.usersByPhone.remove(r.user.phone);
            return AppServer.ok(Map.of());
        });
    }

    private Map<String, Object> userData(AppServer.User user) {
        Map<String, Object> data = new HashMap<>();
        data.put("nickName", user.nickName);
        data.put("phonenumber", user.phone);
        data.put("avatar", user.avatar);
        return AppServer.ok(Map.of("data", data));
    }

    private Map<String, Object> edit(AppServer.Request r) {
        String nickName = r.field("nickName");
        if (nickName == null || nickName.trim().isEmpty()) {
            return AppServer.fail(500, "昵称不能为空");
        }
        r.user.nickName = nickName.trim();
        return userData(r.user);
    }

    private Map<String, Object> avatar(AppServer.Request r) {
        byte[] image = filePart(r, "avatarfile");
        if (image == null || image.length == 0) {
            return AppServer.fail(500, "请选择头像图片");
        }
        String path = "profile/avatar/" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
        server.files.put(path, image);
        r.user.avatar = path;
        return AppServer.ok(Map.of("imgUrl", path));
    }

    private Map<String, Object> version(AppServer.Request r) {
        String url = server.baseUrl() + "download/mbr_" + server.latestVersion + ".apk";
        if (server.latestApk != null) {
            server.files.put("download/mbr_" + server.latestVersion + ".apk", server.latestApk);
        }
        return AppServer.ok(Map.of("data", Map.of("versionCode", server.latestVersion, "versionName", server.latestVersion,
                "versionType", "Android", "updateUrl", url)));
    }

    // The bytes of the multipart part with this name, or null.
    private static byte[] filePart(AppServer.Request r, String name) {
        if (r.contentType == null || !r.contentType.contains("boundary=")) {
            return null;
        }
        byte[] boundary = ("--" + r.contentType.substring(r.contentType.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        String marker = new String(boundary, StandardCharsets.ISO_8859_1);
        for (String part : body.split(marker)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("name=\"" + name + "\"")) {
                continue;
            }
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }
}

/*
 * Stand-in for the player app (package app.valrivio, another program), used by the tests and the
 * start command. Its Messenger service reads each request from the bundle string q (JSON carrying
 * the id) and msg.what, and answers msg.replyTo with a bundle of id and r (the reply JSON as text).
 * Every reply is computed from player-catalogue.json, the current time and the state fields below,
 * which PlayerStandIn sets.
 */
package stubs.player;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SuiteService extends Service {
    public JSONObject catalogue;
    public boolean active = true;
    public boolean launcher = true;
    public int major;
    /** Message of the last error, or null when there is none. */
    public String lastError;
    /** Time of the last error, epoch milliseconds. */
    public long lastErrorAt;
    /** False while the player is hung: requests are taken and never answered. */
    public boolean answering = true;
    public final Messenger messenger = new Messenger(new RequestHandler(this));

    @Override
    public void onCreate() {
        super.onCreate();
        try (InputStream in = SuiteService.class.getResourceAsStream("/player-catalogue.json")) {
            catalogue = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("player-catalogue.json", e);
        }
        major = catalogue.optJSONObject("state").optInt("major");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    /** The reply to one request of the given kind. */
    public JSONObject answer(int what, JSONObject request) throws JSONException {
        JSONObject state = catalogue.getJSONObject("state");
        int limit = request.optInt("limit", Integer.MAX_VALUE);
        long now = System.currentTimeMillis() / 1000;
        JSONObject reply = new JSONObject().put("code", "OK");
        switch (what) {
            case 1:
                return reply.put("major", major);
            case 2:
                reply.put("active", active).put("launcher", launcher)
                        .put("lists", state.optInt("lists")).put("line", state.optString("line"));
                if (lastError != null) {
                    reply.put("lastError", new JSONObject().put("m", lastError).put("t", lastErrorAt).toString());
                }
                return reply;
            case 3: {
                JSONObject favourites = catalogue.getJSONObject("favourites");
                return reply.put("live", items(favourites.getJSONArray("live")))
                        .put("vod", items(favourites.getJSONArray("vod")));
            }
            case 4: {
                JSONArray recent = catalogue.getJSONArray("recent");
                JSONArray out = new JSONArray();
                for (int i = 0; i < recent.length() && out.length() < limit; i++) {
                    JSONObject entry = recent.getJSONObject(i);
                    out.put(item(entry.getString("b"))
                            .put("pos", entry.optLong("pos")).put("dur", entry.optLong("dur")));
                }
                return reply.put("items", out);
            }
            case 5: {
                // Consecutive slots of slotMinutes: the one before now, the one running now and
                // three after. A slot's title depends only on its start, so it stays put as time
                // passes.
                long slot = catalogue.getInt("slotMinutes") * 60L;
                long first = now - now % slot - slot;
                JSONObject programmes = catalogue.getJSONObject("programmes");
                JSONArray keys = request.optJSONArray("keys");
                JSONObject epg = new JSONObject();
                for (int i = 0; keys != null && i < keys.length(); i++) {
                    String key = keys.optString(i);
                    JSONArray titles = programmes.optJSONArray(key);
                    if (titles == null) continue;
                    JSONArray slots = new JSONArray();
                    for (int n = 0; n < 5; n++) {
                        long start = first + n * slot;
                        slots.put(new JSONObject().put("t", titles.getString((int) (start / slot % titles.length())))
                                .put("s", start).put("e", start + slot));
                    }
                    epg.put(key, slots);
                }
                return reply.put("epg", epg);
            }
            case 6: {
                String text = request.optString("text").toLowerCase(Locale.ROOT);
                JSONArray out = new JSONArray();
                for (String section : new String[]{"channels", "movies", "series"}) {
                    JSONArray list = catalogue.getJSONArray(section);
                    for (int i = 0; i < list.length() && out.length() < limit; i++) {
                        JSONObject entry = list.getJSONObject(i);
                        if (entry.getString("title").toLowerCase(Locale.ROOT).contains(text)) {
                            out.put(item(entry.getString("b")));
                        }
                    }
                }
                return reply.put("items", out);
            }
            case 7: {
                // Start offsets are minutes from now, counted from the start of the current minute.
                JSONArray matches = catalogue.getJSONArray("matches");
                JSONArray out = new JSONArray();
                for (int i = 0; i < matches.length(); i++) {
                    JSONObject match = matches.getJSONObject(i);
                    long start = (now / 60 + match.getLong("start")) * 60;
                    JSONObject m = new JSONObject().put("title", match.getString("title"))
                            .put("comp", match.getString("comp"))
                            .put("s", start).put("e", start + match.getLong("minutes") * 60);
                    if (match.has("ch")) m.put("ch", item(match.getString("ch")));
                    out.put(m);
                }
                return reply.put("items", out);
            }
            default:
                return new JSONObject().put("code", "UNSUPPORTED");
        }
    }

    private JSONArray items(JSONArray refs) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < refs.length(); i++) {
            out.put(item(refs.getString(i)));
        }
        return out;
    }

    /** A fresh copy of the catalogue item whose b is the given one, with pos and dur 0. */
    private JSONObject item(String b) throws JSONException {
        for (String section : new String[]{"channels", "movies", "series"}) {
            JSONArray list = catalogue.getJSONArray(section);
            for (int i = 0; i < list.length(); i++) {
                JSONObject entry = list.getJSONObject(i);
                if (entry.getString("b").equals(b)) {
                    JSONObject copy = new JSONObject();
                    for (Iterator<String> keys = entry.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        copy.put(key, entry.get(key));
                    }
                    return copy.put("pos", 0L).put("dur", 0L);
                }
            }
        }
        throw new JSONException("no item " + b);
    }

    /** Answers on the main looper, as the player's own main thread would. */
    static final class RequestHandler extends Handler {
        final SuiteService service;

        RequestHandler(SuiteService service) {
            super(Looper.getMainLooper());
            this.service = service;
        }

        @Override
        public void handleMessage(Message msg) {
            if (!service.answering) {
                return;
            }
            Bundle data = msg.getData();
            JSONObject reply;
            int id;
            try {
                JSONObject request = new JSONObject(data.getString("q", "{}"));
                id = request.optInt("id");
                reply = service.answer(msg.what, request);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            Message out = Message.obtain(null, msg.what);
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putString("r", reply.toString());
            out.setData(bundle);
            try {
                msg.replyTo.send(out);
            } catch (RemoteException e) {
                // The client is gone; nobody is left to answer.
            }
        }
    }
}

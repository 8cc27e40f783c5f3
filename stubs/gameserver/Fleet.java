package gameserver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ships sent from one planet to another on the stand-in server; positions are in tiles.
 */
class Fleet {
    final String from;
    final String to;
    final String owner;
    final int ships;
    final int sendTime;
    final float startX;
    final float startY;
    float previousX;
    float previousY;
    float x;
    float y;
    boolean executed;
    /** Owner of the target when the fleet arrived, "" if none. */
    String defender = "";

    Fleet(Star from, Star to, String owner, int ships, int sendTime) {
        this.from = from.name;
        this.to = to.name;
        this.owner = owner;
        this.ships = ships;
        this.sendTime = sendTime;
        startX = previousX = x = from.x;
        startY = previousY = y = from.y;
    }

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("fromPlanet", from);
        json.put("toPlanet", to);
        json.put("owner", owner);
        json.put("shipCount", ships);
        json.put("sendTime", sendTime);
        json.put("executed", executed);
        json.put("startPosition", Match.position(startX, startY));
        json.put("previousPosition", Match.position(previousX, previousY));
        json.put("currentPosition", Match.position(x, y));
        if (executed) {
            json.put("defender", new JSONObject().put("handle", defender).put("xp", 0));
        }
        return json;
    }
}

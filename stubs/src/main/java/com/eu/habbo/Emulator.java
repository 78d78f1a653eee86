// Stand-in for the Arcturus emulator, with its managers and database folded in.
package com.eu.habbo;

import com.eu.habbo.habbohotel.commands.CommandHandler;
import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.plugin.*;
import com.eu.habbo.plugin.EventListener;
import com.eu.habbo.plugin.events.emulator.EmulatorLoadedEvent;

import java.lang.reflect.Method;
import java.sql.*;
import java.util.*;

public class Emulator
{
    public static boolean isReady;
    private static final Map<String, String> texts = new HashMap<>();
    private static final List<EventListener> listeners = new ArrayList<>();
    private static Room room, hotel;

    public static Emulator getLogging() { return new Emulator(); }
    public static Emulator getTexts() { return new Emulator(); }
    public static Emulator getDatabase() { return new Emulator(); }
    public static Emulator getGameEnvironment() { return new Emulator(); }
    public static Emulator getPluginManager() { return new Emulator(); }
    public Emulator getPermissionsManager() { return this; }
    public Emulator getHabboManager() { return this; }
    public void logStart(String line) { System.out.println(line); }
    public void logShutdownLine(String line) { System.out.println(line); }
    public void register(String key, String value) { texts.putIfAbsent(key, value); }
    public String getValue(String key) { return texts.get(key); }
    public Emulator getDataSource() { return this; }
    /**
     * All connections share one in-memory H2 database that lives as long as the JVM and gets an
     * empty permissions table if it has none, instead of the configured database server.
     */
    public Connection getConnection() throws SQLException { return DriverManager.getConnection("jdbc:h2:mem:habbo;MODE=MariaDB;DB_CLOSE_DELAY=-1;INIT=CREATE TABLE IF NOT EXISTS permissions (id INT)"); }
    public void reload() { System.out.println("Permissions reloaded"); }
    public Habbo getHabbo(String username) { return hotel.getHabbo(username); }
    public void registerEvents(HabboPlugin plugin, EventListener listener) { listeners.add(listener); }

    public static void main(String[] args) throws Exception
    {
        isReady = false;
        listeners.clear();
        String json = new String(Emulator.class.getResourceAsStream("/plugin.json").readAllBytes());
        HabboPlugin plugin = (HabboPlugin) Class.forName(json.replaceAll("(?s).*\"main\"\\s*:\\s*\"(.+?)\".*", "$1")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        isReady = true;
        // Each @EventHandler method gets an EmulatorLoadedEvent whatever its parameter type,
        // whereas the real plugin manager matches the event's type.
        for (EventListener listener : listeners) for (Method method : listener.getClass().getMethods()) if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, new EmulatorLoadedEvent());
        room = new Room();
        hotel = new Room();
        for (String user : args) hotel.getHabbos().add(new Habbo(user, user.endsWith(":away") ? new Room() : room));
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine())
        {
            String[] words = input.nextLine().split(" ", 2);
            Habbo habbo = room.getHabbo(words[0]);
            if (habbo != null && words.length == 2) CommandHandler.handleCommand(new GameClient(habbo), words[1]);
        }
        plugin.onDisable();
    }
}

// Stand-in for Arcturus's room, with its layout folded in: an open floor.
package com.eu.habbo.habbohotel.rooms;

import com.eu.habbo.habbohotel.users.Habbo;

import java.util.*;

public class Room
{
    private static final int[] STEP = {0, 1, 1, 1, 0, -1, -1, -1};
    private final List<Habbo> habbos = new ArrayList<>();

    public Habbo getHabbo(String username) { for (Habbo habbo : habbos) if (habbo.getUsername().equalsIgnoreCase(username)) return habbo; return null; }
    public List<Habbo> getHabbos() { return habbos; }
    public Room getLayout() { return this; }
    public RoomTile getTileInFront(RoomTile tile, int rotation) { return new RoomTile(tile.x + STEP[rotation], tile.y - STEP[(rotation + 2) % 8]); }
    /**
     * Does nothing, whereas Arcturus applies the effect to the user.
     */
    public void giveEffect(Habbo habbo, int effectId, int duration) { }
    public void sendComposer(String message) { System.out.println(message); }
}

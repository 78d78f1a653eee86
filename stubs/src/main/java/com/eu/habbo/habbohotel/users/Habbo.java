// Stand-in for Arcturus's user "name:gender:x:y:rotation", with its info, room unit and rotation folded in.
package com.eu.habbo.habbohotel.users;

import com.eu.habbo.habbohotel.rooms.*;

public class Habbo
{
    private final String[] user;
    private final Room room;
    private RoomTile location;

    /**
     * Adds itself to the given room's list, which Arcturus's Habbo constructor does not do.
     */
    public Habbo(String user, Room room) { this.user = user.split(":"); this.room = room; room.getHabbos().add(this); location = new RoomTile(Integer.parseInt(this.user[2]), Integer.parseInt(this.user[3])); }
    public Habbo getHabboInfo() { return this; }
    public Habbo getRoomUnit() { return this; }
    public Habbo getBodyRotation() { return this; }
    public String getUsername() { return user[0]; }
    public HabboGender getGender() { return HabboGender.valueOf(user[1]); }
    public Room getCurrentRoom() { return room; }
    public RoomTile getCurrentLocation() { return location; }
    public void setLocation(RoomTile location) { this.location = location; }
    public int getValue() { return Integer.parseInt(user[4]); }
    public void whisper(String message, RoomChatMessageBubbles bubble) { System.out.println("whisper to " + user[0] + ": " + message); }
}

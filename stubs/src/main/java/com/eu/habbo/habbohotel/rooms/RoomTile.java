// Stand-in for Arcturus's room tile.
package com.eu.habbo.habbohotel.rooms;

public class RoomTile
{
    public final int x, y;

    public RoomTile(int x, int y) { this.x = x; this.y = y; }
    @Override public String toString() { return x + "," + y; }
}

package com.pridaza.warpcommands.commands;

import com.eu.habbo.habbohotel.rooms.RoomTile;
import com.eu.habbo.habbohotel.users.Habbo;

/**
 * The WarpAll command: teleports everyone else in the room onto the caller's tile.
 */
public class WarpAllCommand extends WarpRoomCommand
{
    public WarpAllCommand(String permission, String[] keys)
    {
        super(permission, keys);
    }

    /**
     * Uses the caller's own tile instead of the tile in front, so everyone lands where the caller
     * stands.
     */
    @Override
    protected RoomTile getTile(Habbo habbo)
    {
        return habbo.getRoomUnit().getCurrentLocation();
    }
}

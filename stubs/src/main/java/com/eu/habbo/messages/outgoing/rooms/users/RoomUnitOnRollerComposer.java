// Stand-in for Arcturus's composer that slides a figure to a tile.
package com.eu.habbo.messages.outgoing.rooms.users;

import com.eu.habbo.habbohotel.rooms.*;
import com.eu.habbo.habbohotel.users.Habbo;

public class RoomUnitOnRollerComposer
{
    private final Habbo roomUnit;
    private final RoomTile tile;

    public RoomUnitOnRollerComposer(Habbo roomUnit, RoomTile tile, Room room) { this.roomUnit = roomUnit; this.tile = tile; }
    /**
     * Returns text where Arcturus returns a packet.
     */
    public String compose() { String message = roomUnit.getUsername() + " slides from " + roomUnit.getCurrentLocation() + " to " + tile; roomUnit.setLocation(tile); return message; }
}

/*
 * Warps every other user of the caller's room to the tile from getTile, ignores any arguments, and
 * reuses WarpCommand's warp and say.
 */
package com.pridaza.warpcommands.commands;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.habbohotel.users.Habbo;

/**
 * The WarpRoom command: teleports everyone else in the room in front of the caller.
 */
public class WarpRoomCommand extends WarpCommand
{
    public WarpRoomCommand(String permission, String[] keys)
    {
        super(permission, keys);
    }

    @Override
    public boolean handle(GameClient gameClient, String[] params) throws Exception
    {
        Habbo habbo = gameClient.getHabbo();

        for (Habbo warpedHabbo : habbo.getHabboInfo().getCurrentRoom().getHabbos())
            if (warpedHabbo != habbo)
                warp(warpedHabbo, getTile(habbo));

        say(habbo, Emulator.getTexts().getValue("commands.success.cmd_warp_room.warping"));
        return true;
    }
}

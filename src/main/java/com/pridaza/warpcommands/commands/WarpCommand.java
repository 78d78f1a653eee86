/*
 * Handles a chat command that names one user. It finds that user in the caller's room and then
 * either whispers an error to the caller, or slides the user onto the tile from getTile and makes
 * the caller announce it. Subclasses override getTile or handle and reuse warp and say.
 */
package com.pridaza.warpcommands.commands;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.commands.Command;
import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomChatMessage;
import com.eu.habbo.habbohotel.rooms.RoomChatMessageBubbles;
import com.eu.habbo.habbohotel.rooms.RoomTile;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.habbohotel.users.HabboGender;
import com.eu.habbo.messages.outgoing.rooms.users.RoomUnitOnRollerComposer;
import com.eu.habbo.messages.outgoing.rooms.users.RoomUserTalkComposer;

/**
 * The Warping command: teleports a user of the room in front of the caller.
 */
public class WarpCommand extends Command
{
    public WarpCommand(String permission, String[] keys)
    {
        super(permission, keys);
    }

    @Override
    public boolean handle(GameClient gameClient, String[] params) throws Exception
    {
        // params[1] is the only name read. With any other length the command does nothing but
        // still returns true, so it counts as handled.
        if (params.length == 2)
        {
            Habbo habbo = gameClient.getHabbo();

            // Get the Habbo to teleport.
            Habbo warpedHabbo = habbo.getHabboInfo().getCurrentRoom().getHabbo(params[1]);

            if (warpedHabbo == null)
                habbo.whisper(Emulator.getTexts().getValue("warping.error.not_found").replace("%user%", params[1]), RoomChatMessageBubbles.ALERT);
            else if (warpedHabbo == habbo)
                habbo.whisper(Emulator.getTexts().getValue("warping.error.tp_self"), RoomChatMessageBubbles.ALERT);
            else
            {
                warp(warpedHabbo, getTile(habbo));
                // %gender_name% is "him" only for a male caller and "her" otherwise, so alice (F)
                // warping bob reads "Teleports bob to her".
                say(habbo, Emulator.getTexts().getValue("commands.success.cmd_warping.warping").replace("%user%", warpedHabbo.getHabboInfo().getUsername()).replace("%gender_name%", habbo.getHabboInfo().getGender() == HabboGender.M ? "him" : "her"));
            }
        }
        return true;
    }

    // Get the tile in front of the caller.
    protected RoomTile getTile(Habbo habbo)
    {
        // getValue is the caller's body rotation. In the tests, alice at 2,2 with rotation 2 gets
        // the tile 3,2.
        return habbo.getHabboInfo().getCurrentRoom().getLayout().getTileInFront(habbo.getRoomUnit().getCurrentLocation(), habbo.getRoomUnit().getBodyRotation().getValue());
    }

    // Move the Habbo onto the tile, as WarpToCommand does.
    void warp(Habbo habbo, RoomTile tile)
    {
        Room room = habbo.getHabboInfo().getCurrentRoom();
        room.giveEffect(habbo, 0, -1);
        // The move goes to everyone in the warped user's room. That is the caller's room too,
        // because both handle methods only pick users from the caller's room.
        room.sendComposer(new RoomUnitOnRollerComposer(habbo.getRoomUnit(), tile, room).compose());
    }

    // Let the Habbo say the message in its room.
    void say(Habbo habbo, String message)
    {
        habbo.getHabboInfo().getCurrentRoom().sendComposer(new RoomUserTalkComposer(new RoomChatMessage(message, habbo, habbo, RoomChatMessageBubbles.NORMAL)).compose());
    }
}

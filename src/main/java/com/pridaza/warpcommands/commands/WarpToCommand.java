package com.pridaza.warpcommands.commands;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.commands.Command;
import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomChatMessage;
import com.eu.habbo.habbohotel.rooms.RoomChatMessageBubbles;
import com.eu.habbo.habbohotel.rooms.RoomTile;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.messages.outgoing.rooms.users.RoomUnitOnRollerComposer;
import com.eu.habbo.messages.outgoing.rooms.users.RoomUserTalkComposer;

/**
 * The WarpTo command.
 */
public class WarpToCommand extends Command
{
    /**
     * Instantiates a new WarpTo command.
     *
     * @param permission The permission required to use the command.
     * @param keys       The keys to trigger the command.
     */
    public WarpToCommand(String permission, String[] keys)
    {
        super(permission, keys);
    }

    /**
     * Handle the command.
     *
     * @param gameClient The game client that used the command.
     * @param params     The parameters passed with the command.
     * @return Always true.
     * @throws Exception If an exception occurs during the command handling.
     */
    @Override
    public boolean handle(GameClient gameClient, String[] params) throws Exception
    {
        // Expects the command key, the user to move, then the target user; any other count does
        // nothing.
        if (params.length == 3)
        {
            // Get the Habbo to teleport.
            Habbo warpedHabbo = Emulator.getGameEnvironment().getHabboManager().getHabbo(params[1]);

            // An unknown user gets an alert whisper to the caller, and the command stops.
            if (warpedHabbo == null)
            {
                gameClient.getHabbo().whisper(Emulator.getTexts().getValue("warping.error.not_found").replace("%user%", params[1]), RoomChatMessageBubbles.ALERT);
                return true;
            }

            // Get the Habbo to be teleported to.
            Habbo targetHabbo = Emulator.getGameEnvironment().getHabboManager().getHabbo(params[2]);

            if (targetHabbo == null)
            {
                gameClient.getHabbo().whisper(Emulator.getTexts().getValue("warping.error.not_found").replace("%user%", params[2]), RoomChatMessageBubbles.ALERT);
                return true;
            }

            // Get the room of the warped Habbo.
            Room room = warpedHabbo.getHabboInfo().getCurrentRoom();

            // Reference comparison: both users must be in the same, non-null room, otherwise
            // nothing happens and no message is sent.
            if (room != null && room == targetHabbo.getHabboInfo().getCurrentRoom())
            {
                // Get the tile of the target Habbo.
                RoomTile tile = targetHabbo.getRoomUnit().getCurrentLocation();

                // A target without a current tile is skipped silently.
                if (tile != null)
                {
                    // Reset the warped Habbo's effect.
                    room.giveEffect(warpedHabbo, 0, -1);

                    // Move the warped Habbo to the location of the target.
                    warpedHabbo.getHabboInfo().getCurrentRoom().sendComposer(new RoomUnitOnRollerComposer(warpedHabbo.getRoomUnit(), tile, warpedHabbo.getHabboInfo().getCurrentRoom()).compose());

                    // Send the message
                    gameClient.getHabbo().getHabboInfo().getCurrentRoom().sendComposer(
                            new RoomUserTalkComposer(
                                    new RoomChatMessage(
                                            Emulator.getTexts().getValue("commands.success.cmd_warpto.warping").replace("%user1%", warpedHabbo.getHabboInfo().getUsername()).replace("%user2%", targetHabbo.getHabboInfo().getUsername()),
                                            gameClient.getHabbo(),
                                            gameClient.getHabbo(),
                                            RoomChatMessageBubbles.NORMAL
                                    )
                            ).compose()
                    );
                }
            }
        }
        // Every path returns true, including wrong argument counts, unknown users and different
        // rooms.
        return true;
    }
}

/*
 * Sets up four warp chat commands once the emulator has loaded. The setup widens a text column,
 * registers default texts and adds permission columns. It reloads permissions if any column was
 * added, then registers each command under the aliases read back from the texts. onEnable stores
 * the instance and subscribes to events. The setup runs at once if the emulator is ready, or
 * otherwise from the loaded-event handler through the static instance.
 */
package com.pridaza.warpcommands;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.commands.CommandHandler;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.plugin.EventHandler;
import com.eu.habbo.plugin.EventListener;
import com.eu.habbo.plugin.HabboPlugin;
import com.eu.habbo.plugin.events.emulator.EmulatorLoadedEvent;
import com.pridaza.warpcommands.commands.WarpAllCommand;
import com.pridaza.warpcommands.commands.WarpCommand;
import com.pridaza.warpcommands.commands.WarpRoomCommand;
import com.pridaza.warpcommands.commands.WarpToCommand;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

public class WarpCommands extends HabboPlugin implements EventListener
{
    /**
     * Static handle that the static event handler uses to reach the plugin; it stays null until
     * onEnable runs.
     */
    public static WarpCommands INSTANCE = null;

    @Override
    public void onEnable()
    {
        INSTANCE = this;

        // Subscribes this object so that onEmulatorLoaded receives the EmulatorLoadedEvent.
        Emulator.getPluginManager().registerEvents(this, this);

        // Runs the setup now if the emulator is already ready; otherwise the loaded-event handler
        // runs it.
        if (Emulator.isReady)
            this.checkDatabase();

        Emulator.getLogging().logStart("[WarpCommands] Started Warp Commands Plugin!");
    }

    @Override
    public void onDisable()
    {
        Emulator.getLogging().logShutdownLine("[WarpCommands] Stopped Warp Commands Plugin!");
    }

    @EventHandler
    public static void onEmulatorLoaded(EmulatorLoadedEvent event)
    {
        // Depends on onEnable having set INSTANCE before this event arrives.
        INSTANCE.checkDatabase();
    }

    @Override
    public boolean hasPermission(Habbo habbo, String s)
    {
        // Reports no permission for every user and key.
        return false;
    }

    private void checkDatabase()
    {
        boolean reloadPermissions = false;

        try (Connection connection = Emulator.getDatabase().getDataSource().getConnection())
        {
            try (Statement statement = connection.createStatement())
            {
                // Widens the value column to 4096 characters; any SQLException is caught so that
                // text and command setup still run.
                statement.execute("ALTER TABLE  `emulator_texts` CHANGE  `value`  `value` VARCHAR( 4096 ) CHARACTER SET latin1 COLLATE latin1_swedish_ci NOT NULL");
            }
        }
        catch (SQLException e)
        {
            // Failures here are ignored.
        }

        // Register texts.
        Emulator.getTexts().register("warping.cmd_warping.keys", "warping;wp");
        // Key texts hold aliases separated by semicolons, which are split when the commands are
        // created below.
        Emulator.getTexts().register("commands.description.cmd_warping", ":warping <username>");

        Emulator.getTexts().register("warping.cmd_warp_room.keys", "warproom;wr");
        Emulator.getTexts().register("commands.description.cmd_warp_room", ":warproom");

        Emulator.getTexts().register("warping.cmd_warp_all.keys", "warpall;wa");
        Emulator.getTexts().register("commands.description.cmd_warp_all", ":warpall");

        Emulator.getTexts().register("warping.cmd_warp_to.keys", "warpto;wt");
        Emulator.getTexts().register("commands.description.cmd_warp_to", ":warpto");

        // The %user% placeholder is replaced with the name the caller typed.
        Emulator.getTexts().register("warping.error.not_found", "Could not find %user%");
        Emulator.getTexts().register("warping.error.tp_self", "You cannot teleport yourself in front of you");

        Emulator.getTexts().register("commands.success.cmd_warping.warping", "* Teleports %user% to %gender_name% *");
        Emulator.getTexts().register("commands.success.cmd_warp_room.warping", "* Successfully teleported everyone *");
        // WarpToCommand replaces %user1% with the moved user and %user2% with the target.
        Emulator.getTexts().register("commands.success.cmd_warpto.warping", "* Successfully teleported %user1% to %user2% *");

        // Register permission.
        reloadPermissions = registerPermission("cmd_warping", "'0', '1', '2'", "0", reloadPermissions);
        // The flag is threaded through each call, so it stays true once any column is added:
        // success, then failure, gives true, true.
        reloadPermissions = registerPermission("cmd_warp_room", "'0', '1', '2'", "0", reloadPermissions);
        reloadPermissions = registerPermission("cmd_warp_all", "'0', '1', '2'", "0", reloadPermissions);
        reloadPermissions = registerPermission("cmd_warp_to", "'0', '1', '2'", "0", reloadPermissions);

        // Permissions are reloaded only when at least one new column was created.
        if (reloadPermissions)
            Emulator.getGameEnvironment().getPermissionsManager().reload();

        // Register command.
        CommandHandler.addCommand(new WarpCommand("cmd_warping", Emulator.getTexts().getValue("warping.cmd_warping.keys").split(";")));
        // For example, "warproom;wr" splits into the two keys "warproom" and "wr".
        CommandHandler.addCommand(new WarpRoomCommand("cmd_warp_room", Emulator.getTexts().getValue("warping.cmd_warp_room.keys").split(";")));
        CommandHandler.addCommand(new WarpAllCommand("cmd_warp_all", Emulator.getTexts().getValue("warping.cmd_warp_all.keys").split(";")));
        CommandHandler.addCommand(new WarpToCommand("cmd_warp_to", Emulator.getTexts().getValue("warping.cmd_warp_to.keys").split(";")));
    }

    // Used to register certain commands permissions.
    private boolean registerPermission(String name, String ranks, String defaultValue, boolean defaultReturn)
    {
        // The statement text is built from the arguments, e.g. adding `cmd_warp_to` ENUM('0', '1',
        // '2') NOT NULL DEFAULT '0'. It returns true when the column is added and returns the
        // incoming flag on any SQLException.
        try(Connection connection = Emulator.getDatabase().getDataSource().getConnection();
            PreparedStatement statement = connection.prepareStatement("ALTER TABLE  `permissions` ADD  `" + name + "` ENUM(  " + ranks + " ) NOT NULL DEFAULT  '" + defaultValue + "'"))
        {
            statement.execute();
            return true;
        }
        catch (SQLException e)
        {
            return defaultReturn;
        }
    }

    public static void main(String[] args)
    {
        // Only prints a notice.
        System.out.println("Don't run this seperately");
    }
}

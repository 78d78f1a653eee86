// Stand-in for Arcturus's command handler; it checks no permissions.
package com.eu.habbo.habbohotel.commands;

import com.eu.habbo.habbohotel.gameclients.GameClient;

import java.util.*;

public class CommandHandler
{
    private static final List<Command> commands = new ArrayList<>();

    public static void addCommand(Command command) { commands.add(command); }

    public static boolean handleCommand(GameClient gameClient, String message) throws Exception
    {
        String[] words = message.split(" ");
        for (Command command : commands) for (String key : command.keys) if ((":" + key).equalsIgnoreCase(words[0])) return command.handle(gameClient, words);
        return false;
    }
}

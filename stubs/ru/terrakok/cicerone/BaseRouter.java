// Stand-in for Cicerone 2.x (ru.terrakok.cicerone): a router passes its commands to the command buffer.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public abstract class BaseRouter {
    private final CommandBuffer commandBuffer = new CommandBuffer();

    CommandBuffer getCommandBuffer() {
        return commandBuffer;
    }

    protected void executeCommand(Command command) {
        commandBuffer.executeCommand(command);
    }
}

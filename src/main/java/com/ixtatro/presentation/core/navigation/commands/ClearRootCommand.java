/*
 * A marker command with no data; its type alone is the instruction.
 */
package com.ixtatro.presentation.core.navigation.commands;

import ru.terrakok.cicerone.commands.Command;

public class ClearRootCommand implements Command {
}

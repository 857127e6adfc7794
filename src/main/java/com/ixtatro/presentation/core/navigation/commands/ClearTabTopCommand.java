/*
 * Carries no fields; the navigator can act on it only by its class.
 */
package com.ixtatro.presentation.core.navigation.commands;

import ru.terrakok.cicerone.commands.Command;

public class ClearTabTopCommand implements Command {
}

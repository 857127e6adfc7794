// Stand-in for Cicerone 2.x (ru.terrakok.cicerone.commands): a navigation command.
package ru.terrakok.cicerone.commands;

public interface Command {
}

/*
 * Turns screen keys from the Cicerone router into Android screens for the splash flow. Only "MAIN"
 * maps to an activity, as an intent for MainActivity, and no key maps to a fragment. A key that
 * produces nothing ends in unknownScreen, which logs the command with its key and transition data
 * as a warning.
 */
package com.ixtatro.presentation.splash.navigator;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixtatro.presentation.main.MainActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ru.terrakok.cicerone.android.SupportAppNavigator;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class Navigator extends SupportAppNavigator {

    private final Logger logger = LoggerFactory.getLogger(toString());

    private final Context context;

    public Navigator(FragmentActivity activity) {
        // The 0 is the fragment container id; createFragment always returns null, so no fragment
        // is ever placed in it.
        super(activity, 0);
        this.context = activity;
    }

    @Override
    protected Intent createActivityIntent(String screenKey, Object data) {
        switch (screenKey) {
            case "MAIN":
                return new Intent(context, MainActivity.class);
        }
        return null;
    }

    @Override
    protected Fragment createFragment(String screenKey, Object data) {
        return null;
    }


    @Override
    protected void unknownScreen(Command command) {
        StringBuilder builder = new StringBuilder();
        builder.append(command.toString());
        // Replace and Forward expose a screen key and transition data, so only these two add those
        // fields, and other commands are logged by toString alone.
        if (command instanceof Replace) {
            Replace replace = (Replace) command;
            builder.append(", ").append(replace.getScreenKey())
                    .append(", ").append(replace.getTransitionData());
        } else if (command instanceof Forward) {
            Forward forward = (Forward) command;
            builder.append(", ").append(forward.getScreenKey())
                    .append(", ").append(forward.getTransitionData());
        }
        logger.warn("Can't create a screen for passed screenKey: " + builder.toString());
    }
}

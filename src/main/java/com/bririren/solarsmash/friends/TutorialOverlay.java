/*
 * Tutorial layer on top of VersusView for a SectorScreen. showTutorial picks the title, text and
 * next key for the step after the one just done, and shows them with showDialog. onActionSelected
 * receives that key, stores it in the scene's pendingMessage and sets the "tutorial_overview"
 * preference to true. A send step then resolves the scene's selection, and a touch step shows a
 * pulsing prompt over the map. Every key ends with showIntro.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.bririren.solarsmash.ui.matchmaking.VersusView;
import com.bririren.solarsmash.friends.widgets.Label;
import com.bririren.solarsmash.model.MatchData;
import com.badlogic.gdx.utils.Align;

class TutorialOverlay extends VersusView {

    /**
     * Scene whose pendingMessage, tutorialOverlay label and mapGroup this overlay reads and
     * changes.
     */
    final SectorScreen scene;

    TutorialOverlay(SectorScreen scene, Stage stage, MatchData match, FleetBar fleetBar, GameScreenViews views, GameSkin skin, GameGridLayout grid) {
        super(stage, match, fleetBar, views, skin, grid);
        this.scene = scene;
    }

    /**
     * Left empty, so a clearView call leaves this overlay as it is.
     */
    @Override
    public void clearView() {

    }

    @Override
    public void onActionSelected(String menuKey) {

        scene.pendingMessage = menuKey;
        // The flag is written and flushed on every selected action, including repeats, so it is
        // stored even if the app stops partway through the tutorial.
        Preferences tutorialPreferences = Gdx.app.getPreferences("galConPrefs");
        tutorialPreferences.putBoolean("tutorial_overview", true);
        tutorialPreferences.flush();
        // Only the send step resolves the selection; the empty key from the last step matches no
        // branch and goes straight to showIntro.
        if (scene.pendingMessage.equals("breakSendMoves")) {
            scene.resolveSelection();
        }
        if (scene.pendingMessage.equals("breakTouchUserPlanet") || scene.pendingMessage.equals("breakTouchOtherPlanet")) {
            String prompt = scene.pendingMessage.equals("breakTouchUserPlanet") ? "Touch a planet you own" : "Touch any other planet";
            // The label is built once and reused for both touch prompts; its initial text is
            // replaced below.
            if (scene.tutorialOverlay == null) {
                scene.tutorialOverlay = new Label(scene.assets.fontShader, "0", scene.assets.skin, "largeFont", com.badlogic.gdx.graphics.Color.WHITE);
                scene.tutorialOverlay.setWidth(Gdx.graphics.getWidth());
                scene.tutorialOverlay.setWrap(true);
                scene.tutorialOverlay.setX(0.0F);
                // Vertical centring uses the height the label has when it is created.
                scene.tutorialOverlay.setY(Gdx.graphics.getHeight() * 0.5f - scene.tutorialOverlay.getHeight() * 0.5f);
                scene.tutorialOverlay.setAlignment(Align.center, Align.center);
                // Disabled so that taps reach the planets the prompt asks the player to touch.
                scene.tutorialOverlay.setTouchable(Touchable.disabled);

            }
            // Added again on each touch step because showTutorial removes it when the next step
            // begins.
            scene.mapGroup.addActor(scene.tutorialOverlay);
            // Clearing first keeps repeated touch steps from stacking fade loops.
            scene.tutorialOverlay.clearActions();
            scene.tutorialOverlay.setText(prompt);
            // It starts fully transparent, so the prompt is hidden for the first 3 s. Each cycle
            // then fades in over 1.2 s and out over 0.6 s, 4.8 s in all, repeating until the
            // actions are cleared.
            scene.tutorialOverlay.setColor(1.0F, 1.0F, 1.0F, 0.0F);
            scene.tutorialOverlay.addAction(Actions.forever(Actions.sequence(Actions.delay(3f), Actions.alpha(1f, 1.2f), Actions.alpha(0.0F, 0.6f))));

        }
        scene.showIntro();
    }

    /**
     * Shows the tutorial step that follows message, the step the player has just done (null at
     * the start); its OK reports the next step's key. The key names the tutorial ("tutorial_overview").
     */
    VersusView showTutorial(String key, String message) {
        // the map prompt of the step just done goes; a touch step brings its own back
        if (scene.tutorialOverlay != null) {
            scene.tutorialOverlay.remove();
        }
        String title;
        String body;
        if (message == null) {
            title = "Welcome, Commander";
            body = "Planets in your colour are yours. Each round they build ships.\n\n"
                    + "Send fleets to take the other planets. The side that holds every planet wins.";
            // Each branch sets dialogAction to the key of the step that should follow this one.
            dialogAction = "breakTouchUserPlanet";
        } else if (message.equals("breakTouchUserPlanet")) {
            title = "Choose a target";
            body = "Now touch any other planet to send a fleet there.";
            dialogAction = "breakTouchOtherPlanet";
        } else if (message.equals("breakTouchOtherPlanet")) {
            title = "Size the fleet";
            body = "Choose how many ships to send with - and +, then touch Send.";
            dialogAction = "breakSendMoves";
        } else if (message.equals("breakSendMovesCancel")) {
            // A cancelled send loops back to the first touch step.
            title = "No fleet sent";
            body = "Let's try again: touch a planet you own.";
            dialogAction = "breakTouchUserPlanet";
        } else {
            // Any other message, such as "breakSendMoves", ends the chain; its empty key matches
            // none of onActionSelected's branches.
            title = "Fleet ready";
            body = "Your fleet waits in the bar at the bottom. Touch the send button there to end your turn.\n\n"
                    + "Fleets fly once both players have moved.";
            dialogAction = "";
        }
        return showDialog(title, body);
    }
}

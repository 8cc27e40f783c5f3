/*
 * Screen that runs the sign-in sequence behind a loading spinner and reports "DONE" through
 * getResult when it ends. enter starts a chain of callbacks: connect, server sign-in, purchase
 * initialization, inventory load, inventory sync, then CloudSync processing of any orders. Each
 * listener holds this controller and calls the next step on it. A failed step shows a touch dialog
 * that retries that step, or it ends the flow through showMessage.
 */
package com.bririren.solarsmash.login;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.bririren.solarsmash.Screen;
import com.bririren.solarsmash.config.TransportInfo;
import com.bririren.solarsmash.model.AvailableMaps;
import com.bririren.solarsmash.model.PurchaseOrder;
import com.bririren.solarsmash.net.Callback;
import com.bririren.solarsmash.net.PurchaseManager;
import com.bririren.solarsmash.net.ResultCallback;
import com.bririren.solarsmash.net.ServerApi;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.ui.matchmaking.DialogMessage;
import com.bririren.solarsmash.ui.matchmaking.TouchDialog;
import com.bririren.solarsmash.ui.widgets.LoadingIndicator;

import java.util.List;

public class SignInController implements Screen {

    /** Result reported by getResult(); "DONE" once the flow has finished. */
    private String state = null;

    /**
     * Spinner created in enter; resize, finish, showMessage and update all use it, so enter must
     * run before any of them.
     */
    LoadingIndicator menu;

    Stage stage;

    ServerApi connection;

    PurchaseManager session;

    /**
     * Orders still to be processed. A non-null value makes showMessage offer a retry dialog; null
     * makes it finish the flow.
     */
    List<PurchaseOrder> pendingItems = null;

    GameScreenViews context;

    /**
     * Each listener is created once per controller and reused, so every retry reports to the same
     * handler as the first attempt.
     */
    Callback<TransportInfo> connectListener = new ConnectListener(this);

    Callback<AvailableMaps> signInListener = new ServerConnectListener(this);

    ResultCallback errorListener = new ErrorDialogListener(this);

    ResultCallback doneListener = new FlowCallback(this);

    public SignInController(GameScreenViews gameScreen, ServerApi gameServer,
            PurchaseManager session) {
        this.session = session;
        this.connection = gameServer;
        this.context = gameScreen;
    }

    @Override
    public void resize(int width, int height) {
        // The spinner is a square a quarter of the screen width, centred on screen. For 800x480, w
        // is 200, x is 400 - 100 = 300 and y is 240 - 100 = 140. Halving width and height is
        // integer division, so an odd size drops the half pixel.
        float w = 0.25f * width;

        menu.setWidth(w);
        menu.setHeight(w);
        menu.setX((width / 2) - (w / 2));
        menu.setY((height / 2) - (w / 2));
    }

    public void enter(Stage stage) {
        this.stage = stage;
        menu = new LoadingIndicator(context.hud);
        stage.addActor(menu);
        // The stage is stored before the request is sent, because every failure dialog is added to
        // it.
        menu.show();
        connection.connect(connectListener, "app");
    }

    public void leave() {
    }

    public void render(float delta) {
    }

    @Override
    public Object getResult() {
        return state;
    }

    public void clearResult() {
        state = null;
    }

    public boolean handleBack() {
        return false;
    }

    /**
     * Inventory step. It is reached after initialize succeeds, or after the user touches past the
     * purchases-disabled notice.
     */
    final void requestSession() {
        connection.loadInventory(new LoadDataListener(this));
    }

    /**
     * Ends the flow. Clearing pendingItems means a later showMessage finishes at once instead of
     * offering a retry.
     */
    final void finish() {
        menu.hide();
        pendingItems = null;
        state = "DONE";
    }

    /**
     * When orders are pending, the message appears in a dialog whose touch reprocesses them. When
     * none are pending, the message is not shown and the flow simply finishes.
     */
    void showMessage(String message) {
        menu.hide();
        if (pendingItems != null) {
            TouchDialog dialog = new TouchDialog(context, new DialogMessage(message, context), new StartClickListener(this));
            stage.addActor(dialog);
        } else
            finish();
    }

    public boolean isOverlay() {
        return false;
    }

    /**
     * The Screen methods from here on pass straight through: init to enter, act to render, update
     * to leave, reset to clearResult, needsUpdate to isOverlay and isPausable to handleBack.
     */
    @Override
    public void init(Stage stage) {
        enter(stage);
    }

    @Override
    public void act(float delta) {
        render(delta);
    }

    /**
     * Leaves the screen: the spinner comes off the stage.
     */
    @Override
    public void update() {
        leave();
        menu.remove();
    }

    @Override
    public void reset() {
        // Clearing the state makes getResult return null until the flow finishes again.
        clearResult();
    }

    @Override
    public boolean needsUpdate() {
        return isOverlay();
    }

    @Override
    public boolean isPausable() {
        return handleBack();
    }
}

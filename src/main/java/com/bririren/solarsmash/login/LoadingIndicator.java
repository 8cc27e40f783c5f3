package com.bririren.solarsmash.login;

/**
 * The closing page of the main menu's pager: a spinner that shows more pages may follow.
 */
class LoadingIndicator extends ScoreCell {
	private final com.bririren.solarsmash.ui.widgets.LoadingIndicator spinner;

	LoadingIndicator(LeaderboardScreen screen) {
		super(screen, 10000);
		spinner = new com.bririren.solarsmash.ui.widgets.LoadingIndicator(screen.context.hud);
		addActor(spinner);
		spinner.start();
	}

	@Override
	protected void sizeChanged() {
		super.sizeChanged();
		// A centred square of half the page width.
		float size = getWidth() * 0.5f;
		// E.g. a 400 px wide page gives a 200 px square starting 100 px from the left.
		spinner.setBounds(getWidth() / 2f - size / 2f, getHeight() / 2f - size / 2f, size, size);
	}
}

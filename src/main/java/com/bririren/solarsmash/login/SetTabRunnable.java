/*
 * When run, stores the chosen tab as the screen's selected tab, which getResult then returns.
 */
package com.bririren.solarsmash.login;

class SetTabRunnable implements Runnable {
		final LeaderboardScreen outer;
		final String tab;

		SetTabRunnable(LeaderboardScreen outer, String tab) {
			this.outer = outer;
			this.tab = tab;
		}

		@Override
		public void run() {
			outer.selectedTab = tab;
		}
	}

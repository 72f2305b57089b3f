/*
 * Checks Effect.linear at a whole number of periods (gives from), a quarter period in (π/2 of 2π),
 * one period later (unchanged), and 2999 ms into a falling 0.8-to-0 ramp.
 */
package lorlavel.supers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import lorlavel.GraphicsInfo;

class EffectTest {

	@Test
	void linearRunsFromStartToEndAndStartsOverEachPeriod() {
		GraphicsInfo ginfo = new GraphicsInfo();
		long period = 3000;
		ginfo.currenttime = 555_000 * period;
		assertEquals(0, Effect.linear(ginfo, period, 0, 2 * Math.PI), 1e-12);
		ginfo.currenttime += 750;
		assertEquals(Math.PI / 2, Effect.linear(ginfo, period, 0, 2 * Math.PI), 1e-12);
		ginfo.currenttime += period;
		assertEquals(Math.PI / 2, Effect.linear(ginfo, period, 0, 2 * Math.PI), 1e-12);
		ginfo.currenttime += 2249;
		assertEquals(0.8 * (1 - 2999 / 3000.0), Effect.linear(ginfo, period, 0.8, 0.0), 1e-12);
	}
}

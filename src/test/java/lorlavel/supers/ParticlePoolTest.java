/*
 * Shoots a zako in the third stage with a still player bullet and checks the burst: one particle_l
 * and four particle entries are active, some are still active after 10 more frames, and none are
 * after 40.
 */
package lorlavel.supers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import lorlavel.Harness;

class ParticlePoolTest {

	static int active(ParticleObject[] pool) {
		int n = 0;
		for (ParticleObject p : pool) {
			if (p.active) {
				n++;
			}
		}
		return n;
	}

	@Test
	void aDestroyedEnemyExplodesAndTheParticlesEndByThemselves() {
		Harness h = new Harness();
		h.play(2);
		Stage stage = h.stage();
		ZakoChara zako = stage.getZakos_E().get(0);
		zako.position.setLocation(600, 200);
		zako.setVisible(h.ginfo, true);
		h.place(stage.getBullets_J().get(0), zako);
		h.frame(30);

		assertFalse(zako.visible);
		assertEquals(1, active(ParticlePool.particle_l));
		assertEquals(4, active(ParticlePool.particle));
		h.frames(10);
		assertTrue(active(ParticlePool.particle_l) + active(ParticlePool.particle) > 0, "still showing after 10 frames");
		// By 41 frames after the hit, every particle must have ended by itself, without the test
		// clearing any.
		h.frames(30);
		assertEquals(0, active(ParticlePool.particle_l) + active(ParticlePool.particle));
	}
}

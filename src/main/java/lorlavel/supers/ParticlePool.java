/*
 * Keeps static pools of particle effects that are filled once by the constructor. The static
 * newParticle factories activate the first inactive slot with a position, direction and speed, and
 * return its index, or -1 when the pool is full. drawParticle moves and then draws every active
 * particle, pool by pool. The constructor must run before any factory call because the arrays stay
 * null until then.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;
import lorlavel.haikei.Particle;
import lorlavel.haikei.Particle_C;
import lorlavel.haikei.Particle_J;
import lorlavel.haikei.Particle_L;
import lorlavel.haikei.Particle_M;

public class ParticlePool {
	/**
	 * Static, so the slots are shared by every instance and by the static factories.
	 */
	static Particle[] particle;
	static final int PARTICLE_MAX = 300;
	
	static Particle_C[] particle_c;
	static final int PARTICLE_C_MAX = 100;
	
	static Particle_J[] particle_j;
	/**
	 * Only eight slots, so a ninth request while eight are active returns -1.
	 */
	static final int PARTICLE_J_MAX = 8;
	
	static Particle_M[] particle_m;
	static final int PARTICLE_M_MAX = 200;
	
	static Particle_L[] particle_l;
	static final int PARTICLE_L_MAX = 100;

	/**
	 * Allocates every particle once, so spawning later only reuses existing objects.
	 */
	public ParticlePool() {
		particle = new Particle[PARTICLE_MAX];
		for(int par = 0; par < particle.length; par++) {
			particle[par] = new Particle();
		}
		
		particle_c = new Particle_C[PARTICLE_C_MAX];
		for(int par_c = 0; par_c < particle_c.length; par_c++) {
			particle_c[par_c] = new Particle_C();
		}
		
		particle_j = new Particle_J[PARTICLE_J_MAX];
		for(int par_j = 0; par_j < particle_j.length; par_j++) {
			particle_j[par_j] = new Particle_J();
		}
		
		particle_m = new Particle_M[PARTICLE_M_MAX];
		for(int par_m = 0; par_m < particle_m.length; par_m++) {
			particle_m[par_m] = new Particle_M();
		}
		
		particle_l = new Particle_L[PARTICLE_L_MAX];
		for(int par_l = 0; par_l < particle_l.length; par_l++) {
			particle_l[par_l] = new Particle_L();
		}
	}

	/*描画処理*/
	public void drawParticle(GraphicsInfo g) {
		// Pools are handled in this order, so later pools are drawn after earlier ones.
		doParticleObjects(g, particle);
		doParticleObjects(g, particle_c);
		doParticleObjects(g, particle_j);
		doParticleObjects(g, particle_m);
		doParticleObjects(g, particle_l);
	}

	/**
	 * Inactive slots are skipped. Each active particle moves before it is drawn, so it appears at
	 * its new position.
	 */
	public void doParticleObjects(GraphicsInfo g, ParticleObject[] objary) {
		for(int obj = 0; obj < objary.length; obj++) {
			if(objary[obj].active) {
				objary[obj].move(g);
				objary[obj].draw(g);
			}
		}
	}

	/**
	 * Unlike the background pools, activate also receives a direction and speed. The loop stops at
	 * the first free slot, for example slot 0 whenever it is inactive.
	 */
	public static int newParticle(double ix, double iy, double idirection, double ispeed) {
		for(int par = 0; par < PARTICLE_MAX; par++) {
			if(!particle[par].active) {
				particle[par].activate(ix, iy, idirection, ispeed);
				return par;
			}
		}
		return -1;
	}
	
	/* 敵爆発一般 */
	public static int newParticle_C(double ix, double iy, double idirection, double ispeed) {
		for(int par_c = 0; par_c < PARTICLE_C_MAX; par_c++) {
			if(!particle_c[par_c].active) {
				particle_c[par_c].activate(ix, iy, idirection, ispeed);
				return par_c;
			}
		}
		return -1;
	}

	public static int newParticle_J(double ix, double iy, double idirection, double ispeed) {
		for(int par_j = 0; par_j < PARTICLE_J_MAX; par_j++) {
			if(!particle_j[par_j].active) {
				particle_j[par_j].activate(ix, iy, idirection, ispeed);
				return par_j;
			}
		}
		return -1;
	}
	
	/* 雷撃:キノコ雲 */
	public static int newParticle_M(double ix, double iy, double idirection, double ispeed) {
		// With 200 slots, a burst of many calls in one frame can fill this pool, after which calls
		// return -1 until slots deactivate.
		for(int par_m = 0; par_m < PARTICLE_M_MAX; par_m++) {
			if(!particle_m[par_m].active) {
				particle_m[par_m].activate(ix, iy, idirection, ispeed);
				return par_m;
			}
		}
		return -1;
	}
	
	/* 次戦要素:空母:攻撃機(L) */
	public static int newParticle_L(double ix, double iy, double idirection, double ispeed) {
		for(int par_l = 0; par_l < PARTICLE_L_MAX; par_l++) {
			if(!particle_l[par_l].active) {
				particle_l[par_l].activate(ix, iy, idirection, ispeed);
				return par_l;
			}
		}
		return -1;
	}

}

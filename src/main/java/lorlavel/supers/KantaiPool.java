/*
 * Pools fleet objects in five static arrays and spawns, moves and draws them in the same first-fit
 * way as the background pool. hitTestKantai pairs two groups of objects: kantai against kantai_r,
 * and kantai_t against kantai_l. When a pair collides, an explosion object is spawned at the
 * target's position, both objects are deactivated and a score counter in MyGameDisplay goes up by
 * one. The constructor must run before any spawn or hit test.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;
import lorlavel.MyGameDisplay;
import lorlavel.haikei.Kantai;
import lorlavel.haikei.Kantai_L;
import lorlavel.haikei.Kantai_P;
import lorlavel.haikei.Kantai_R;
import lorlavel.haikei.Kantai_T;

public class KantaiPool {
	static Kantai_L[] kantai_l;
	static final int KANTAI_L_MAX = 30;

	static Kantai_R[] kantai_r;
	static final int KANTAI_R_MAX = 30;
	
	static Kantai[] kantai;
	/**
	 * Two hundred slots for this kind, the same as for kantai_t.
	 */
	static final int KANTAI_MAX = 200;
	
	static Kantai_T[] kantai_t;
	static final int KANTAI_T_MAX = 200;
	
	static Kantai_P[] kantai_p;
	static final int KANTAI_P_MAX = 60;

	/**
	 * Creates every slot up front, so later spawns only flip the active flag.
	 */
	public KantaiPool() {
		kantai_l = new Kantai_L[KANTAI_L_MAX];
		for(int kan_l = 0; kan_l < kantai_l.length; kan_l++) {
			kantai_l[kan_l] = new Kantai_L();
		}
		
		kantai_r = new Kantai_R[KANTAI_R_MAX];
		for(int kan_r = 0; kan_r < kantai_r.length; kan_r++) {
			kantai_r[kan_r] = new Kantai_R();
		}
		
		kantai = new Kantai[KANTAI_MAX];
		for(int kan = 0; kan < kantai.length; kan++) {
			kantai[kan] = new Kantai();
		}
		
		kantai_t = new Kantai_T[KANTAI_T_MAX];
		for(int kan_t = 0; kan_t < kantai_t.length; kan_t++) {
			kantai_t[kan_t] = new Kantai_T();
		}
		
		kantai_p = new Kantai_P[KANTAI_P_MAX];
		for(int kan_p = 0; kan_p < kantai_p.length; kan_p++) {
			kantai_p[kan_p] = new Kantai_P();
		}
	}

	/*描画処理*/
	public void drawKantai(GraphicsInfo g) {
		// The fixed order means kantai_p explosions are drawn after the other fleet pools.
		doKantaiObjects(g, kantai_l);
		doKantaiObjects(g, kantai_r);
		doKantaiObjects(g, kantai);
		doKantaiObjects(g, kantai_t);
		doKantaiObjects(g, kantai_p);
	}

	/**
	 * Only active slots move and draw, and move runs first each time.
	 */
	public void doKantaiObjects(GraphicsInfo g, ParticleObject[] objary) {
		for(int obj = 0; obj < objary.length; obj++) {
			if(objary[obj].active) {
				objary[obj].move(g);
				objary[obj].draw(g);
			}
		}
	}
	
	/**
	 * Returns the index of the first free slot after activating it, or -1 if all 30 are in use.
	 */
	public static int newKantai_L(double ix, double iy) {
		for(int kan_l = 0; kan_l < KANTAI_L_MAX; kan_l++) {
			if(!kantai_l[kan_l].active) {
				kantai_l[kan_l].activate(ix, iy);
				return kan_l;
			}
		}
		return -1;
	}
	
	public static int newKantai_R(double ix, double iy) {
		for(int kan_r = 0; kan_r < KANTAI_R_MAX; kan_r++) {
			if(!kantai_r[kan_r].active) {
				kantai_r[kan_r].activate(ix, iy);
				return kan_r;
			}
		}
		return -1;
	}
	
	public static int newKantai(double ix, double iy) {
		for(int kan = 0; kan < KANTAI_MAX; kan++) {
			if(!kantai[kan].active) {
				kantai[kan].activate(ix, iy);
				return kan;
			}
		}
		return -1;
	}
	
	public static int newKantai_T(double ix, double iy) {
		for(int kan_t = 0; kan_t < KANTAI_T_MAX; kan_t++) {
			if(!kantai_t[kan_t].active) {
				kantai_t[kan_t].activate(ix, iy);
				return kan_t;
			}
		}
		return -1;
	}
	
	public static int newKantai_P(double ix, double iy) {
		for(int kan_p = 0; kan_p < KANTAI_P_MAX; kan_p++) {
			if(!kantai_p[kan_p].active) {
				kantai_p[kan_p].activate(ix, iy);
				return kan_p;
			}
		}
		return -1;
	}
	
	/*艦隊とミサイルの衝突判定*/
	public static void hitTestKantai() {
		// For each active kantai, the loop searches for one active kantai_r that has reached it.
		for(int kan = 0; kan < kantai.length; kan++) {
			if(kantai[kan].active) {
				for(int kan_r = 0; kan_r < kantai_r.length; kan_r++) {
					// A hit needs exactly equal y values, compared as doubles, and the kantai_r x
					// below the kantai x. Example: kantai at (300,120) and kantai_r at (299.5,120)
					// hit; kantai_r at (301,120) or (299,121) does not.
					if(kantai_r[kan_r].active && kantai[kan].y == kantai_r[kan_r].y && kantai_r[kan_r].x - kantai[kan].x < 0) {
						// If all 60 explosion slots are busy, this returns -1 and no explosion
						// appears, but the pair is still removed and scored.
						KantaiPool.newKantai_P(kantai[kan].x, kantai[kan].y);
						kantai[kan].active = false;
						kantai_r[kan_r].active = false;
						MyGameDisplay.d_score += 1;
						// Each kantai takes at most one kantai_r per call. The used kantai_r is
						// inactive, so it cannot match another kantai.
						break;
					}
				}
			}
		}
		
		for(int kan_t = 0; kan_t < kantai_t.length; kan_t++) {
			if(kantai_t[kan_t].active) {
				for(int kan_l = 0; kan_l < kantai_l.length; kan_l++) {
					// The x test is mirrored here: the kantai_t x must be below the kantai_l x.
					// Example: kantai_t at (150,80) and kantai_l at (160,80) hit.
					if(kantai_l[kan_l].active && kantai_t[kan_t].y == kantai_l[kan_l].y && kantai_t[kan_t].x - kantai_l[kan_l].x < 0) {
						KantaiPool.newKantai_P(kantai_t[kan_t].x, kantai_t[kan_t].y);
						kantai_t[kan_t].active = false;
						kantai_l[kan_l].active = false;
						// These hits raise t_score, while the first loop raises d_score.
						MyGameDisplay.t_score += 1;
						break;
					}
				}
			}
		}
	}

}

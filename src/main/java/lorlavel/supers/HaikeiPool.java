/*
 * Keeps fixed-size pools of background objects in static arrays that are filled once by the
 * constructor. The static newHaikei factories take the first inactive slot of a pool, activate it
 * at a point and return its index, or -1 when every slot is busy. drawHaikei moves and then draws
 * every active object, one pool after another. The constructor must run before any factory call
 * because the arrays stay null until then. Building a second pool replaces all arrays, and any
 * objects that were active are dropped.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;
import lorlavel.haikei.Haikei;
import lorlavel.haikei.Haikei_A;
import lorlavel.haikei.Haikei_B;
import lorlavel.haikei.Haikei_D;
import lorlavel.haikei.Haikei_H;
import lorlavel.haikei.Haikei_K;
import lorlavel.haikei.Haikei_O;
import lorlavel.haikei.Haikei_S;
import lorlavel.haikei.Haikei_U;
import lorlavel.haikei.Haikei_V;
import lorlavel.haikei.Haikei_W;

public class HaikeiPool {
	/**
	 * The arrays are static, so every HaikeiPool instance and every factory call shares the same
	 * slots.
	 */
	static Haikei_B[] haikei_b;
	/**
	 * Each MAX is the cap on how many objects of that kind can be active at once; with 1, a second
	 * request fails until the first object deactivates.
	 */
	static final int HAIKEI_B_MAX = 1;

	static Haikei_U[] haikei_u;
	static final int HAIKEI_U_MAX = 1;

	static Haikei_A[] haikei_a;
	static final int HAIKEI_A_MAX = 30;

	static Haikei_O[] haikei_o;
	static final int HAIKEI_O_MAX = 40;

	static Haikei[] haikei;
	static final int HAIKEI_MAX = 20;

	static Haikei_D[] haikei_d;
	static final int HAIKEI_D_MAX = 1;

	static Haikei_K[] haikei_k;
	static final int HAIKEI_K_MAX = 40;

	static Haikei_S[] haikei_s;
	static final int HAIKEI_S_MAX = 15;

	static Haikei_H[] haikei_h;
	/**
	 * The largest pool, allowing up to 300 of these objects at the same time.
	 */
	static final int HAIKEI_H_MAX = 300;

	static Haikei_W[] haikei_w;
	static final int HAIKEI_W_MAX = 50;

	static Haikei_V[] haikei_v;
	static final int HAIKEI_V_MAX = 50;

	/**
	 * Creates every slot up front, so the factories later reuse objects instead of allocating them
	 * during play.
	 */
	public HaikeiPool() {
		haikei_b = new Haikei_B[HAIKEI_B_MAX];
		for(int hai_b = 0; hai_b < haikei_b.length; hai_b++) {
			haikei_b[hai_b] = new Haikei_B();
		}

		haikei_u = new Haikei_U[HAIKEI_U_MAX];
		for(int hai_u = 0; hai_u < haikei_u.length; hai_u++) {
			haikei_u[hai_u] = new Haikei_U();
		}

		haikei_a = new Haikei_A[HAIKEI_A_MAX];
		for(int hai_a = 0; hai_a < haikei_a.length; hai_a++) {
			haikei_a[hai_a] = new Haikei_A();
		}

		haikei_o = new Haikei_O[HAIKEI_O_MAX];
		for(int hai_o = 0; hai_o < haikei_o.length; hai_o++) {
			haikei_o[hai_o] = new Haikei_O();
		}

		haikei = new Haikei[HAIKEI_MAX];
		for(int hai = 0; hai < haikei.length; hai++) {
			haikei[hai] = new Haikei();
		}

		haikei_d = new Haikei_D[HAIKEI_D_MAX];
		for(int hai_d = 0; hai_d < haikei_d.length; hai_d++) {
			haikei_d[hai_d] = new Haikei_D();
		}

		haikei_k = new Haikei_K[HAIKEI_K_MAX];
		for(int hai_k = 0; hai_k < haikei_k.length; hai_k++) {
			haikei_k[hai_k] = new Haikei_K();
		}

		haikei_s = new Haikei_S[HAIKEI_S_MAX];
		for(int hai_s = 0; hai_s < haikei_s.length; hai_s++) {
			haikei_s[hai_s] = new Haikei_S();
		}

		haikei_h = new Haikei_H[HAIKEI_H_MAX];
		for(int hai_h = 0; hai_h < haikei_h.length; hai_h++) {
			haikei_h[hai_h] = new Haikei_H();
		}

		haikei_w = new Haikei_W[HAIKEI_W_MAX];
		for(int hai_w = 0; hai_w < haikei_w.length; hai_w++) {
			haikei_w[hai_w] = new Haikei_W();
		}

		haikei_v = new Haikei_V[HAIKEI_V_MAX];
		for(int hai_v = 0; hai_v < haikei_v.length; hai_v++) {
			haikei_v[hai_v] = new Haikei_V();
		}
	}

	/*描画処理*/
	public void drawHaikei(GraphicsInfo g) {
		// Pools are processed in this fixed order, so objects in later pools are drawn after the
		// objects in earlier pools.
		doHaikeiObjects(g, haikei_b);
		doHaikeiObjects(g, haikei_u);
		doHaikeiObjects(g, haikei_a);
		doHaikeiObjects(g, haikei_o);
		doHaikeiObjects(g, haikei);
		doHaikeiObjects(g, haikei_d);
		doHaikeiObjects(g, haikei_k);
		doHaikeiObjects(g, haikei_s);
		doHaikeiObjects(g, haikei_h);
		doHaikeiObjects(g, haikei_w);
		doHaikeiObjects(g, haikei_v);
	}

	/**
	 * Inactive slots are skipped. move runs before draw, so each object is painted at its updated
	 * position. Every slot must be non-null, which the constructor guarantees.
	 */
	public void doHaikeiObjects(GraphicsInfo g, ParticleObject[] objary) {
		for(int obj = 0; obj < objary.length; obj++) {
			if(objary[obj].active) {
				objary[obj].move(g);
				objary[obj].draw(g);
			}
		}
	}

	/**
	 * First-fit scan. With only one slot, a call made while that object is active returns -1 and
	 * spawns nothing.
	 */
	public static int newHaikei_B(double ix, double iy) {
		for(int hai_b = 0; hai_b < HAIKEI_B_MAX; hai_b++) {
			if(!haikei_b[hai_b].active) {
				haikei_b[hai_b].activate(ix, iy);
				return hai_b;
			}
		}
		return -1;
	}
	public static int newHaikei_U(double ix, double iy) {
		for(int hai_u = 0; hai_u < HAIKEI_U_MAX; hai_u++) {
			if(!haikei_u[hai_u].active) {
				haikei_u[hai_u].activate(ix, iy);
				return hai_u;
			}
		}
		return -1;
	}

	/**
	 * Example: if slots 0 to 2 are active and slot 3 is free, slot 3 is activated and 3 is
	 * returned.
	 */
	public static int newHaikei_A(double ix, double iy) {
		for(int hai_a = 0; hai_a < HAIKEI_A_MAX; hai_a++) {
			if(!haikei_a[hai_a].active) {
				haikei_a[hai_a].activate(ix, iy);
				return hai_a;
			}
		}
		return -1;
	}

	public static int newHaikei_O(double ix, double iy) {
		for(int hai_o = 0; hai_o < HAIKEI_O_MAX; hai_o++) {
			if(!haikei_o[hai_o].active) {
				haikei_o[hai_o].activate(ix, iy);
				return hai_o;
			}
		}
		return -1;
	}

	/**
	 * The loops use the MAX constants instead of the array length, which is correct only because
	 * each array was sized with its own constant.
	 */
	public static int newHaikei(double ix, double iy) {
		for(int hai = 0; hai < HAIKEI_MAX; hai++) {
			if(!haikei[hai].active) {
				haikei[hai].activate(ix, iy);
				return hai;
			}
		}
		return -1;
	}

	public static int newHaikei_D(double ix, double iy) {
		for(int hai_d = 0; hai_d < HAIKEI_D_MAX; hai_d++) {
			if(!haikei_d[hai_d].active) {
				haikei_d[hai_d].activate(ix, iy);
				return hai_d;
			}
		}
		return -1;
	}

	public static int newHaikei_K(double ix, double iy) {
		for(int hai_k = 0; hai_k < HAIKEI_K_MAX; hai_k++) {
			if(!haikei_k[hai_k].active) {
				haikei_k[hai_k].activate(ix, iy);
				return hai_k;
			}
		}
		return -1;
	}

	public static int newHaikei_S(double ix, double iy) {
		for(int hai_s = 0; hai_s < HAIKEI_S_MAX; hai_s++) {
			if(!haikei_s[hai_s].active) {
				haikei_s[hai_s].activate(ix, iy);
				return hai_s;
			}
		}
		return -1;
	}

	/**
	 * With 300 slots, the first-fit scan may examine every one before returning -1 when the pool
	 * is full.
	 */
	public static int newHaikei_H(double ix, double iy) {
		for(int hai_h = 0; hai_h < HAIKEI_H_MAX; hai_h++) {
			if(!haikei_h[hai_h].active) {
				haikei_h[hai_h].activate(ix, iy);
				return hai_h;
			}
		}
		return -1;
	}

	public static int newHaikei_W(double ix, double iy) {
		for(int hai_w = 0; hai_w < HAIKEI_W_MAX; hai_w++) {
			if(!haikei_w[hai_w].active) {
				haikei_w[hai_w].activate(ix, iy);
				return hai_w;
			}
		}
		return -1;
	}

	public static int newHaikei_V(double ix, double iy) {
		for(int hai_v = 0; hai_v < HAIKEI_V_MAX; hai_v++) {
			if(!haikei_v[hai_v].active) {
				haikei_v[hai_v].activate(ix, iy);
				return hai_v;
			}
		}
		return -1;
	}

}

/*
 * Draws distinct random integers from an inclusive range by building a candidate list and removing
 * each pick, so no value repeats within one draw. The third overload fills every place of a play
 * type. Places that share a mutexType get slices of one common draw, so their numbers never
 * overlap.
 */
package com.tornerix.caipiao.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class RandomNumber {
	private Random random = new Random(System.currentTimeMillis());

	/**
	 * count must not exceed max - min + 1, otherwise list.get runs past an emptied list and
	 * throws. The first loop only changes the order of the candidates; every value in the range
	 * stays eligible.
	 */
	public int[] random(int count, int min, int max) {
		int[] ret = new int[count];
		List<Integer> list = new ArrayList<Integer>();
		for (int i = min; i <= max; i++) {
			if (list.size() == 0) {
				list.add(i);
			} else {
				if (random.nextInt(list.size()) > list.size() / 2) {
					list.add(i);
				} else {
					list.add(0, i);
				}
			}
		}
		for (int i = 0; i < count; i++) {
			int tmp = 0;
			// With one candidate left, index 0 is the only choice; nextInt(1) would give the same
			// result.
			if (list.size() == 1) {
				tmp = 0;
			} else {
				tmp = random.nextInt(list.size());
			}
			ret[i] = list.get(tmp);
			list.remove(tmp);
		}
		return ret;
	}

	/**
	 * Values in reject are excluded before drawing, so count must fit in the values that remain,
	 * not in the whole range.
	 */
	public int[] random(int count, int min, int max, int[] reject) {
		int[] ret = new int[count];
		List<Integer> list = new ArrayList<Integer>();
		ArrayList<Integer> rs = new ArrayList<Integer>();
		for (Integer i : reject) {
			rs.add(i);
		}
		for (int i = min; i <= max; i++) {
			if (!rs.contains(i)) {
				list.add(i);
			}
		}
		for (int i = 0; i < count; i++) {
			int tmp = 0;
			if (list.size() == 1) {
				tmp = 0;
			} else {
				tmp = random.nextInt(list.size());
			}
			ret[i] = list.get(tmp);
			list.remove(tmp);
		}
		return ret;
	}

	/**
	 * Places are grouped by mutexType. Each group gets one draw whose size is the sum of its
	 * places' selcountRandom, taken from the first place's range. Places are then served in
	 * type.places order, each taking the head of its group's remaining array. For example, a group
	 * with counts 2 and 3 draws 5 distinct values; the first place gets values 1–2 and the second
	 * gets values 3–5.
	 */
	public List<int[]> random(GameInvestType type) {
		List<int[]> list = new ArrayList<int[]>();
		Map<Integer, List<GameInvestTypePlace>> groups = new HashMap<Integer, List<GameInvestTypePlace>>();
		Map<Integer, int[]> draws = new HashMap<Integer, int[]>();
		for (GameInvestTypePlace place : type.mutex) {
			List<GameInvestTypePlace> tmp1 = groups.get(place.mutexType);
			if (tmp1 == null) {
				tmp1 = new ArrayList<GameInvestTypePlace>();
				groups.put(place.mutexType, tmp1);
			}
			tmp1.add(place);
		}
		for (Iterator<Integer> i = groups.keySet().iterator(); i.hasNext();) {
			List<GameInvestTypePlace> tmp1 = groups.get(i.next());
			GameInvestTypePlace tmp2 = tmp1.get(0);
			int tmp3 = 0;
			for (GameInvestTypePlace place : tmp1)
				tmp3 += place.selcountRandom;
			draws.put(tmp2.mutexType,
					random(tmp3, tmp2.minNum, tmp2.minNum + tmp2.count - 1));
		}
		for (GameInvestTypePlace place : type.places) {
			if (type.mutex.contains(place)) {
				int[] t1 = draws.get(place.mutexType);
				// The tail is stored back so the next place in the same group starts after the
				// numbers already handed out.
				int[] t2 = head(t1, place.selcountRandom);
				t1 = tail(t1, place.selcountRandom);
				draws.put(place.mutexType, t1);
				list.add(t2);
			} else {
				list.add(random(place.selcountRandom, place.minNum, place.minNum
						+ place.count - 1));
			}
		}
		return list;
	}

	/**
	 * Copies the first count entries; count must not exceed t.length.
	 */
	private int[] head(int[] t, int count) {
		int[] ret = new int[count];
		for (int i = 0; i < count; i++) {
			ret[i] = t[i];
		}
		return ret;
	}

	/**
	 * Returns everything after the first count entries, an empty array when count equals t.length.
	 */
	private int[] tail(int[] t, int count) {
		int[] ret = new int[t.length - count];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = t[i + count];
		}
		return ret;
	}

}

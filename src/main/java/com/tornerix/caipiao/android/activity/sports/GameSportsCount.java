/*
 * Counts bets for one pass size: dg adds up, over every way to choose n rows in list order, the
 * product of the outcomes ticked in each chosen row, and countZhuShu stores that total in count
 * and returns it. main runs one count over 15 sample rows.
 */
package com.tornerix.caipiao.android.activity.sports;

import cn.com.talletia.caipiao.net.bean.sports.FootballInvestRecord;

import java.util.ArrayList;

public class GameSportsCount {
	int count = 0;
	
	public static void main(String[] args) {
		
		ArrayList<FootballInvestRecord> l = new ArrayList<FootballInvestRecord>();
		
		int n = 8;
		
		for (int i=0;i<15;i++){
			FootballInvestRecord r = new FootballInvestRecord();
			r.setId(String.valueOf(i));
			r.setI3("1");
			r.setI1("1");
			if (i ==0) r.setI1("0");
			r.setI0("1");
			l.add(r);
		}
		
		GameSportsCount hi = new GameSportsCount();
		hi.countZhuShu(l, n);
		
	}
	
	
	/**
	 * @param l 投注记录
	 * @param n 过关数
	 * @return 投注注数
	 */
	public int countZhuShu(ArrayList<FootballInvestRecord> l,int n){
		count = 0;
		count = dg(l,n);
		return count;
	}
	
	/**
	 * Example with rows of 2, 1 and 3 outcomes and n = 2: 2*1 + 2*3 + 1*3 = 11. An empty list with
	 * n above 0 gives 0, and a negative n never reaches 0, so it also gives 0.
	 */
	public int dg(ArrayList<FootballInvestRecord> l,int n){
		int count = 0;
		if (n != 0) {
			// A copy whose front is dropped on each pass, so it holds only the rows after i and no
			// combination is counted twice.
			ArrayList<FootballInvestRecord> l1 = new ArrayList<FootballInvestRecord>(l);
			for (int i=0;i<l.size();i++){
				int x1 = 0;
				FootballInvestRecord ri = l.get(i);
				l1.remove(0);
				if (ri.getI3().equals("1")) x1++;
				if (ri.getI1().equals("1")) x1++;
				if (ri.getI0().equals("1")) x1++;
				count += dg(l1,n-1)*x1;
			}
		}else{
			return 1;
		}
		return count;
	}
}

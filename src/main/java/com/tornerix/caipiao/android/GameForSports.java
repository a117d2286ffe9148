package com.tornerix.caipiao.android;

/**
 * 竞彩主界面中，每个彩种的基本信息
 * 
 * 
 */
public class GameForSports extends Game {
}

/*
 * Adds no members; it differs from its parent only in its runtime type.
 */
package com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model;

public class SubRegVTGDisplayTitleRegister extends SubRegVTGDisplayTitle {
}

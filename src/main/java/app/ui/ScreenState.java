/*
 * Which part of the main screen is shown: the card reader, the stored files or the settings. The
 * ordinal picks the screen (0 reader, 1 files, 2 settings); the mode starts at READER and back
 * returns to it.
 */
package app.ui;

// Tryb ekranu głównego: czytnik, pliki albo ustawienia.
public enum ScreenState {
    READER,
    FILES,
    SETTINGS
}

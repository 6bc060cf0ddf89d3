package com.jalrolix.mbccs.data.source.remote.request;

/**
 * Creates an export note directly, without a command first; same payload as a command.
 */
public class CreateExpNoteNoCmdRequest extends CreateExpCmdRequest {
}

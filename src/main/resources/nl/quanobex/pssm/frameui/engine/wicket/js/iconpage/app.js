// The icon page is all in its markup: nothing to do.

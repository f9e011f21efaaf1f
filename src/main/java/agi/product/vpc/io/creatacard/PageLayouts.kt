/*
 * Holds page layout definitions as JSON text: an array of objects, each with a name and either a
 * photos list or a videos list. Each entry in those lists is a rectangle given by width, height, x
 * and y. Five photo layouts hold one to five boxes each. Within one layout every box has the same
 * size, and the boxes narrow as their count rises: 1050, 944, 850, 766, then 675 wide. The single
 * video layout uses exactly the size and position of the one-box photo layout. Nothing here parses
 * the text, so whatever reads it must handle either list key for each entry.
 */
package agi.product.vpc.io.creatacard

/**
 * A plain raw string with no trimIndent, so the leading newline and indentation stay in it; JSON
 * parsing ignores that whitespace.
 */
val pageLayoutsSource = """
[
    {
        "name": "AGIDefaultPhotoLayout1",
        "photos": [
            {
                "width": 1050,
                "height": 870,
                "x": 260,
                "y": 562
            }
        ]
    },
    {
        "name": "AGIDefaultPhotoLayout2",
        "photos": [
            {
                "width": 944,
                "height": 781,
                "x": 101,
                "y": 200
            },
            {
                "width": 944,
                "height": 781,
                "x": 520,
                "y": 1075
            }
        ]
    },
    {
        "name": "AGIDefaultPhotoLayout3",
        "photos": [
            {
                "width": 850,
                "height": 703,
                "x": 98,
                "y": 74
            },
            {
                "width": 850,
                "height": 703,
                "x": 625,
                "y": 845
            },
            {
                "width": 850,
                "height": 703,
                "x": 98,
                "y": 1620
            }
        ]
    },
    {
        "name": "AGIDefaultPhotoLayout4",
        "photos": [
            {
                "width": 766,
                "height": 631,
                "x": 98,
                "y": 79
            },
            {
                "width": 766,
                "height": 631,
                "x": 710,
                "y": 620
            },
            {
                "width": 766,
                "height": 631,
                "x": 98,
                "y": 1154
            },
            {
                "width": 766,
                "height": 631,
                "x": 710,
                "y": 1694
            }
        ]
    },
    {
        "name": "AGIDefaultPhotoLayout5",
        "photos": [
            {
                "width": 675,
                "height": 550,
                "x": 82,
                "y": 145
            },
            {
                "width": 675,
                "height": 550,
                "x": 816,
                "y": 145
            },
            {
                "width": 675,
                "height": 550,
                "x": 442,
                "y": 788
            },
            {
                "width": 675,
                "height": 550,
                "x": 82,
                "y": 1431
            },
            {
                "width": 675,
                "height": 550,
                "x": 816,
                "y": 1431
            }
        ]
    },
    {
        "name": "AGIDefaultVideoLayout1",
        "videos": [
            {
                "width": 1050,
                "height": 870,
                "x": 260,
                "y": 562
            }
        ]
    }
]

"""
